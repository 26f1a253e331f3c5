/*
 * Wraps one target object and treats it, according to the constructor used and the method called,
 * as a notification data bundle, a measurement service, a keyboard or home screen receiving
 * network results, a Gson type for building an EnumSet, a lazy provider holder, an app delegate
 * applying window insets, or an ad signal generator waiting for its web view. The notification
 * getters all read through getString, which falls back from a short "gcm.n." key to its long
 * "gcm.notification." form. The typed getters parse that string and return null, with a warning,
 * on empty or malformed input. The Retrofit callbacks branch on kind, and the signal callbacks
 * report each outcome and may start another web view attempt.
 */
package app.notification;

import adconfig.DispatcherProvider;
import adlog.AdLog;
import adservices.AdServices;
import adsignal.SignalGenerator;
import adsignal.SignalReporter;
import adsignal.SignalWebView;

import analytics.AnalyticsConnector;

import com.google.android.gms.common.internal.Preconditions;

import coroutines.CoroutineLauncher;

import delegate.AppDelegate;

import events.AnalyticsEventReceiver;

import androidx.core.graphics.Insets;

import com.google.gson.JsonIOException;

import lazy.LazyHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import provider.Provider;

import com.google.gson.internal.ObjectConstructor;

import kotlin.jvm.internal.Intrinsics;

import supplier.InstanceSupplier;

import time.Clock;

import viewcompat.ConnectionListener;
import viewcompat.InsetsCompat;
import viewcompat.ViewAnimator;
import viewcompat.ViewSupport;

import widget.FitWindowsUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.HomeFragment;
import app.binding.FragmentHomeBinding;
import app.binding.KeyboardBackgroundBinding;

import com.google.android.gms.internal.ads.NL;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.gms.internal.ads.hb;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import measurement.MeasurementService;
import measurement.RuntimeProvider;
import measurement.ServiceLogger;
import measurement.ServicePreferences;
import measurement.ServiceScheduler;
import measurement.ServiceUtils;

import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.BackgroundCategoryItem;
import multimedia.custom.keyboard.api.BackgroundCategoryModel;
import multimedia.custom.keyboard.api.Data;
import multimedia.custom.keyboard.api.HomeScreenDataModel;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Each method casts target to the type it needs, so a caller must pair methods with the matching
 * constructor; for example, getString on an instance built from a MeasurementService throws
 * ClassCastException, since Bundle is a final class.
 */
public class NotificationParams<T> implements NL, InstanceSupplier, ConnectionListener, RuntimeProvider, Callback<T>, AnalyticsEventReceiver, ObjectConstructor<Object> {
   // The object this instance works on; its type depends on kind.
   public final Object target;
   // Selects the behaviour: 2 for a notification bundle, 5 for the measurement service, 6 for the keyboard background screen.
   public final int kind;

   /**
    * Keeps a shallow copy, so keys later added to or removed from the caller's bundle do not
    * change what the getters see; a null bundle throws NullPointerException with the message
    * "data".
    */
   public NotificationParams(Bundle bundle) {
      this.kind = 2;
      if(bundle != null) {
         this.target = new Bundle(bundle);
      } else {
         throw new NullPointerException("data");
      }
   }

   /**
    * Preconditions.checkNotNull throws on a null service, so no instance of kind 5 exists with a
    * null target.
    */
   public NotificationParams(MeasurementService service) {
      this.kind = 5;
      Preconditions.checkNotNull(service);
      this.target = service;
   }

   /**
    * Takes any kind and target without checks; the caller must pass a target whose type matches
    * the methods it will call, such as a KeyboardBackgroundActivity for kind 6.
    */
   public NotificationParams(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Returns true when either "gcm.n.e" or its long form "gcm.notification.e" holds exactly "1";
    * any other value, or a missing key, gives false.
    */
   public static boolean isNotificationEvent(Bundle bundle) {
      boolean result;
      if(!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Drops the six characters of "gcm.n." for log messages, so "gcm.n.title" becomes "title"; keys
    * in the long form are returned unchanged.
    */
   public static String stripNotificationPrefix(String key) {
      String result;
      if(key.startsWith("gcm.n.")) {
         result = key.substring(6);
      } else {
         result = key;
      }

      return result;
   }

   /**
    * Reads the service's clock field directly, without the ensure step that getLogger and
    * getScheduler apply.
    */
   @Override
   public Clock getClock() {
      return ((MeasurementService)this.target).clock;
   }

   /**
    * Treats target as an AnalyticsConnector and forwards the bundle with the fixed strings "clx"
    * and "_ae".
    */
   @Override
   public void onEvent(Bundle bundle) {
      ((AnalyticsConnector)this.target).logEvent(bundle, "clx", "_ae");
   }

   // Places the status guard view below the action mode bar and consumes the top inset it covers.
   @Override
   public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
      // result stays the incoming insets unless the top inset is consumed below or the view's own
      // handling changes them.
      InsetsCompat result = insets;
      int originalTop = insets.getTop();
      AppDelegate delegate = (AppDelegate)this.target;
      // top may be set to 0 further down; comparing it with originalTop decides whether new insets
      // are built.
      int top = insets.getTop();
      View actionModeView = delegate.actionModeView;
      boolean showStatusGuard;
      // Without an action mode view that has margin params, the guard is hidden and the insets
      // pass on with their top unchanged.
      if(actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)delegate.actionModeView.getLayoutParams();
         boolean paramsChanged;
         if(delegate.actionModeView.isShown()) {
            // Both rects are created once on the delegate and reused on every later call, avoiding
            // an allocation per inset pass.
            if(delegate.tempRect1 == null) {
               delegate.tempRect1 = new Rect();
               delegate.tempRect2 = new Rect();
            }

            Rect insetRect = delegate.tempRect1;
            Rect localRect = delegate.tempRect2;
            // insetRect starts as the incoming insets and is passed to computeFitSystemWindows on
            // the sub decor, which may change it before its edges are read back.
            insetRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
            ViewGroup subDecor = delegate.subDecor;
            if(Build.VERSION.SDK_INT >= 29) {
               boolean lookedUp = FitWindowsUtils.lookedUp;
               FitWindowsUtils.Api29.computeFitSystemWindows(subDecor, insetRect, localRect);
            } else {
               // The reflective lookup runs only once, guarded by lookedUp; if the method is not
               // found it stays null and later calls skip the step, and an invoke failure is only
               // logged.
               if(!FitWindowsUtils.lookedUp) {
                  FitWindowsUtils.lookedUp = true;
                  try {
                     if(!(FitWindowsUtils.computeFitSystemWindowsMethod = View.class
                           .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                           .isAccessible()) {
                        FitWindowsUtils.computeFitSystemWindowsMethod.setAccessible(true);
                     }
                  } catch (NoSuchMethodException e) {
                     Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                  }
               }

               Method method = FitWindowsUtils.computeFitSystemWindowsMethod;
               if(method != null) {
                  try {
                     method.invoke(subDecor, insetRect, localRect);
                  } catch (Exception e) {
                     Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                  }
               }
            }

            int rectTop = insetRect.top;
            int rectLeft = insetRect.left;
            int rectRight = insetRect.right;
            ViewGroup decor = delegate.subDecor;
            WeakHashMap<View, ViewAnimator> animators = ViewSupport.animators;
            // The guard's side margins come from the sub decor's root insets, and both are 0 when
            // no root insets are available.
            InsetsCompat rootInsets = ViewSupport.Api23.getRootWindowInsets(decor);
            int guardLeft;
            if(rootInsets == null) {
               guardLeft = 0;
            } else {
               guardLeft = rootInsets.getLeft();
            }

            int guardRight;
            if(rootInsets == null) {
               guardRight = 0;
            } else {
               guardRight = rootInsets.getRight();
            }

            // Margins are written only when one differs, so paramsChanged, and the setLayoutParams
            // call it triggers, happen only on a real change.
            if(params.topMargin == rectTop && params.leftMargin == rectLeft && params.rightMargin == rectRight) {
               paramsChanged = false;
            } else {
               params.topMargin = rectTop;
               params.leftMargin = rectLeft;
               params.rightMargin = rectRight;
               paramsChanged = true;
            }

            Context context = delegate.context;
            // The guard is created the first time the top is positive: it starts gone, has width
            // -1 (match parent) and height equal to the action mode top margin, and is added last
            // in the sub decor; later calls resize it instead.
            if(rectTop > 0 && delegate.statusGuard == null) {
               (delegate.statusGuard = new View(context)).setVisibility(8);
               FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, params.topMargin, 51);
               guardParams.leftMargin = guardLeft;
               guardParams.rightMargin = guardRight;
               delegate.subDecor.addView(delegate.statusGuard, -1, guardParams);
            } else {
               View statusGuard = delegate.statusGuard;
               if(statusGuard != null) {
                  ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams)statusGuard.getLayoutParams();
                  int height = guardParams.height;
                  int topMargin = params.topMargin;
                  if(height != topMargin || guardParams.leftMargin != guardLeft || guardParams.rightMargin != guardRight) {
                     guardParams.height = topMargin;
                     guardParams.leftMargin = guardLeft;
                     guardParams.rightMargin = guardRight;
                     delegate.statusGuard.setLayoutParams(guardParams);
                  }
               }
            }

            View statusGuard = delegate.statusGuard;
            if(statusGuard != null) {
               showStatusGuard = true;
            } else {
               showStatusGuard = false;
            }

            // The background is picked only while the guard is not yet visible, just before it is
            // shown at the end; bit 0x2000 of the window's system UI visibility selects between
            // two color resources.
            if(showStatusGuard && statusGuard.getVisibility() != 0) {
               View guard = delegate.statusGuard;
               guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                     ? context.getColor(2131034118) : context.getColor(2131034117));
            }

            // When the action mode is not overlaid and the guard is shown, the guard covers the
            // top inset, so it is consumed; for example, a top of 63 becomes 0 and new insets are
            // built below.
            if(!delegate.overlayActionMode && showStatusGuard) {
               top = 0;
            }
         } else if(params.topMargin != 0) {
            params.topMargin = 0;
            showStatusGuard = false;
            paramsChanged = true;
         } else {
            paramsChanged = false;
            showStatusGuard = false;
         }

         if(paramsChanged) {
            delegate.actionModeView.setLayoutParams(params);
         }
      } else {
         showStatusGuard = false;
      }

      // The visibility decision is applied on every call, hiding an existing guard even in
      // branches that never touched it.
      View statusGuard = delegate.statusGuard;
      if(statusGuard != null) {
         statusGuard.setVisibility(showStatusGuard ? 0 : 8);
      }

      // Left, right and bottom are kept and only the top is replaced; the builder class is chosen
      // by SDK level, with 30 and above, 29, and older each using their own builder.
      if(originalTop != top) {
         int left = insets.getLeft();
         int right = insets.getRight();
         int bottom = insets.getBottom();
         int sdk = Build.VERSION.SDK_INT;
         InsetsCompat.Builder builder;
         if(sdk >= 30) {
            builder = new InsetsCompat.Builder30(insets);
         } else if(sdk >= 29) {
            builder = new InsetsCompat.Builder29(insets);
         } else {
            builder = new InsetsCompat.Builder20(insets);
         }

         builder.setSystemWindowInsets(Insets.of(left, top, right, bottom));
         result = builder.build();
      }

      WeakHashMap<View, ViewAnimator> animators = ViewSupport.animators;
      // The final insets go through the view's own onApplyWindowInsets; if it returns different
      // insets, those become the result, and a null conversion skips the step.
      WindowInsets windowInsets = result.toWindowInsets();
      if(windowInsets != null) {
         WindowInsets applied = ViewSupport.Api21.onApplyWindowInsets(view, windowInsets);
         if(!applied.equals(windowInsets)) {
            result = InsetsCompat.toInsetsCompat(view, applied);
         }
      }

      return result;
   }

   /**
    * Accepts "1" or any casing of "true"; a missing key gives null, which Boolean.parseBoolean
    * treats as false.
    */
   public boolean getBoolean(String key) {
      String value = this.getString(key);
      boolean result;
      if(!"1".equals(value) && !Boolean.parseBoolean(value)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Builds an empty EnumSet from the target Type's first type argument; for EnumSet<Foo> that is
    * EnumSet.noneOf(Foo.class), while a raw EnumSet or a non-class argument such as a wildcard
    * throws JsonIOException.
    */
   @Override
   public Object construct() {
      Type type = (Type)this.target;
      if(type instanceof ParameterizedType) {
         Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
         if(elementType instanceof Class) {
            return EnumSet.noneOf((Class)elementType);
         }
      }

      throw new JsonIOException("Invalid EnumSet type: " + type.toString());
   }

   @Override
   public CoroutineLauncher getCoroutineLauncher() {
      return ((MeasurementService)this.target).launcher;
   }

   /**
    * Reads the holder's value as a Provider and passes it through CoroutineLauncher.checkNotNull
    * before returning it.
    */
   @Override
   public Object get() {
      Provider provider = (Provider)((LazyHolder)this.target).value;
      CoroutineLauncher.checkNotNull(provider);
      return provider;
   }

   // kind 6 reports to the keyboard background screen, any other kind to the home screen.
   @Override
   public void onFailure(Call<T> call, Throwable error) {
      switch(this.kind) {
      case 6: {
         // Kotlin's parameter check throws for a null call before any view is touched.
         Intrinsics.checkNotNullParameter(call, "call");
         KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity)this.target;
         KeyboardBackgroundBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // On failure with kind 6, the content, progress and no-data views are hidden and the
         // no-internet view is shown. The binding is re-read before each use, and a null binding
         // ends the call with the uninitialized error.
         binding.content.contentView.setVisibility(8);
         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.content.progressView.setVisibility(8);
         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.content.noDataView.setVisibility(8);
         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.content.noInternetView.setVisibility(0);
         return;
      }
      default: {
         // Home screen failure only sets isRefreshing and asks the fragment to hide its loading
         // state, the same two steps that end a successful response.
         Intrinsics.checkNotNullParameter(call, "call");
         HomeFragment fragment = (HomeFragment)this.target;
         fragment.isRefreshing = true;
         fragment.hideLoadingIfDone();
         return;
      }
      }
   }

   /**
    * The logger is passed through ensureInitialized before it is returned; getScheduler and
    * checkOnWorkerThread do the same with the scheduler.
    */
   @Override
   public ServiceLogger getLogger() {
      ServiceLogger logger = ((MeasurementService)this.target).logger;
      MeasurementService.ensureInitialized(logger);
      return logger;
   }

   /**
    * An empty or missing value gives null, and text that is not an int, such as "12a", logs a
    * warning with the short key and also gives null.
    */
   public Integer getInteger(String key) {
      String value = this.getString(key);
      Integer result;
      if(TextUtils.isEmpty(value)) {
         result = null;
      } else {
         try {
            result = Integer.parseInt(value);
         } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int");
            result = null;
         }
      }

      return result;
   }

   @Override
   public ServiceScheduler getScheduler() {
      ServiceScheduler scheduler = ((MeasurementService)this.target).scheduler;
      MeasurementService.ensureInitialized(scheduler);
      return scheduler;
   }

   @Override
   public void onResponse(Call<T> call, Response<T> response) {
      switch(this.kind) {
      case 6: {
         Intrinsics.checkNotNullParameter(call, "call");
         // A null body, or a body without category data, skips the list update, but the content
         // view is still shown below.
         BackgroundCategoryModel model = (BackgroundCategoryModel)response.body();
         KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity)this.target;
         if(model != null) {
            List<BackgroundCategoryItem> categories = model.getAlldata();
            if(categories != null) {
               // The two local categories go in front of the server ones; starting from an empty
               // list, server categories [A, B] give Color, Gradient, A, B.
               activity.categories.add(0, new BackgroundCategoryItem(6, "Color"));
               ArrayList<BackgroundCategoryItem> categoryList = activity.categories;
               categoryList.add(1, new BackgroundCategoryItem(6, "Gradient"));
               categoryList.addAll((Collection)categories);
               // The adapter must be set before a response with data arrives, or the call ends
               // with the uninitialized-property error.
               RecyclerView.Adapter adapter = activity.categoryAdapter;
               if(adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                  throw null;
               }

               adapter.notifyDataSetChanged();
            }
         }

         KeyboardBackgroundBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.content.contentView.setVisibility(0);
         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.content.progressView.setVisibility(8);
         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.content.noDataView.setVisibility(8);
         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.content.noInternetView.setVisibility(8);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(call, "call");
         // A null body leaves data null, so every section below ends up cleared and hidden and the
         // view-more button hidden.
         HomeScreenDataModel model = (HomeScreenDataModel)response.body();
         Data data;
         if(model != null) {
            data = model.getData();
         } else {
            data = null;
         }

         HomeFragment fragment = (HomeFragment)this.target;
         // All four lists are cleared before filling, so each response replaces the previous
         // content rather than adding to it.
         fragment.bannerList.clear();
         ArrayList<AlldataItem> mostDownloaded = fragment.mostDownloadedList;
         mostDownloaded.clear();
         ArrayList<AlldataItem> newItems = fragment.newItemsList;
         newItems.clear();
         ArrayList<AlldataItem> themes = fragment.themeList;
         themes.clear();
         ArrayList<AlldataItem> banners = fragment.bannerList;
         if(data != null) {
            List<AlldataItem> items = data.getBanners();
            if(items != null) {
               banners.addAll((Collection)items);
               RecyclerView.Adapter bannerAdapter = fragment.bannerAdapter;
               if(bannerAdapter != null) {
                  bannerAdapter.notifyDataSetChanged();
               }

               // The binding is needed here only when banners are present; its indicator gets the
               // banner count, for example 3 for three banners.
               FragmentHomeBinding binding = fragment.binding;
               if(binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               int size = banners.size();
               binding.bannerIndicator.setTotalItems(size);
            }
         }

         FragmentHomeBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View bannerView = binding.bannerPager;
         // The banner pager and its indicator are shown only when at least one banner arrived.
         boolean empty = banners.isEmpty();
         int hidden = 8;
         bannerView.setVisibility(!empty ? 0 : 8);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.bannerIndicator.setVisibility(!banners.isEmpty() ? 0 : 8);
         if(data != null) {
            List<AlldataItem> items = data.getMostDownloaded();
            if(items != null) {
               for(AlldataItem item : items) {
                  // The size is checked before each add, so at most 5 items are kept (sizes 0 to 4
                  // still allow one more); the adapter is notified once per server item, including
                  // skipped ones.
                  if(mostDownloaded.size() <= 4) {
                     mostDownloaded.add(item);
                  }

                  RecyclerView.Adapter mostDownloadedAdapter = fragment.mostDownloadedAdapter;
                  if(mostDownloadedAdapter != null) {
                     mostDownloadedAdapter.notifyDataSetChanged();
                  }
               }
            }
         }

         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.mostDownloadedRecycler.setVisibility(!mostDownloaded.isEmpty() ? 0 : 8);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.mostDownloadedTitle.setVisibility(!mostDownloaded.isEmpty() ? 0 : 8);
         if(data != null) {
            List<AlldataItem> items = data.getNewItems();
            if(items != null) {
               for(AlldataItem item : items) {
                  // The size check allows additions while 3 or fewer items are held, so at most 4
                  // new items are kept.
                  if(newItems.size() <= 3) {
                     newItems.add(item);
                  }

                  RecyclerView.Adapter newItemsAdapter = fragment.newItemsAdapter;
                  if(newItemsAdapter != null) {
                     newItemsAdapter.notifyDataSetChanged();
                  }
               }
            }
         }

         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.newItemsRecycler.setVisibility(!newItems.isEmpty() ? 0 : 8);
         if(data != null) {
            List<AlldataItem> items = data.getThemes();
            if(items != null) {
               // At most 8 themes are shown.
               if(items.size() > 8) {
                  // themes was cleared above, so the loop counts only this response's items; 12
                  // themes give the first 8 in server order.
                  Iterator<AlldataItem> iterator = items.iterator();
                  do {
                     if(!iterator.hasNext()) {
                        break;
                     }

                     themes.add(iterator.next());
                  } while(themes.size() != 8);
               } else {
                  themes.addAll((Collection)items);
               }

               RecyclerView.Adapter themeAdapter = fragment.themeAdapter;
               if(themeAdapter != null) {
                  themeAdapter.notifyDataSetChanged();
               }
            }
         }

         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.themeRecycler.setVisibility(!themes.isEmpty() ? 0 : 8);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.themeTitle.setVisibility(!themes.isEmpty() ? 0 : 8);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The view-more button needs both data and a true hasMore flag; hidden holds 8, the gone
         // visibility.
         binding.viewMoreButton.setVisibility(data != null && data.getHasMore() ? 0 : hidden);
         fragment.isRefreshing = true;
         fragment.hideLoadingIfDone();
         return;
      }
      }
   }

   /**
    * Missing and malformed JSON both give null, so callers cannot tell them apart; only malformed
    * input logs a warning.
    */
   public JSONArray getJsonArray(String key) {
      String value = this.getString(key);
      if(!TextUtils.isEmpty(value)) {
         try {
            return new JSONArray(value);
         } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + value + ", falling back to default");
            return null;
         }
      }

      return null;
   }

   /**
    * Returns null when the key is missing or the array is invalid, so a caller treats any bad
    * setting as not set.
    */
   public int[] getLightSettings() {
      JSONArray settings = this.getJsonArray("gcm.n.light_settings");
      if(settings == null) {
         return null;
      } else {
         int[] result = new int[3];

         try {
            // Exactly three entries are required; two or four entries are logged as invalid and
            // give null.
            if(settings.length() != 3) {
               throw new JSONException("lightSettings don't have all three fields");
            }

            // Color.parseColor throws IllegalArgumentException for text it cannot parse, which the
            // second catch logs with its message; for example "#FF0000" parses to -65536.
            int color = Color.parseColor(settings.optString(0));
            // A parsed color equal to -16777216 is rejected by the same IllegalArgumentException
            // path.
            if(color == -16777216) {
               throw new IllegalArgumentException("Transparent color is invalid");
            }

            result[0] = color;
            // optInt gives 0 for a missing or non-numeric entry, so these two slots never fail; [
            // "#FF0000", 100, 200 ] yields {-65536, 100, 200}.
            result[1] = settings.optInt(1);
            result[2] = settings.optInt(2);
         } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + settings + ". Skipping setting LightSettings");
            return null;
         } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + settings + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
         }

         return result;
      }
   }

   /**
    * Reads key + "_loc_args" as a JSON array and turns each entry into a string, so ["a", 3]
    * yields {"a", "3"}; a missing or malformed array gives null.
    */
   public Object[] getLocalizedArgs(String key) {
      JSONArray args = this.getJsonArray(key.concat("_loc_args"));
      if(args == null) {
         return null;
      } else {
         int length = args.length();
         String[] result = new String[length];

         for(int index = 0; index < length; ++index) {
            result[index] = args.optString(index);
         }

         return result;
      }
   }

   /**
    * Through getString, "gcm.n.title" also finds "gcm.notification.title_loc_key" when the short
    * form is absent.
    */
   public String getLocalizedKey(String key) {
      return this.getString(key.concat("_loc_key"));
   }

   /**
    * Uses getString, so the long "gcm.notification.event_time" key is also accepted; an unparsable
    * value logs a warning and gives null.
    */
   public Long getEventTime() {
      Long result;
      parsed: {
         String value = this.getString("gcm.n.event_time");
         if(!TextUtils.isEmpty(value)) {
            try {
               result = Long.parseLong(value);
               break parsed;
            } catch (NumberFormatException e) {
               Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + value + ") into a long");
            }
         }

         result = null;
      }

      return result;
   }

   public String getLocalizedString(Resources resources, String packageName, String key) {
      String result;
      resolved: {
         String value = this.getString(key);
         // A non-empty direct value always wins; the localized resource is tried only when the key
         // itself is empty or missing.
         if(TextUtils.isEmpty(value)) {
            String resourceKey = this.getLocalizedKey(key);
            if(TextUtils.isEmpty(resourceKey)) {
               return null;
            }

            // The resource is looked up by name among the package's string resources; an
            // identifier of 0 means no such string, which logs and gives null.
            int identifier = resources.getIdentifier(resourceKey, "string", packageName);
            if(identifier == 0) {
               Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
               return null;
            }

            // Without format args the plain string is returned; with args they are formatted into
            // it, and too few args for the string's placeholders log and give null.
            Object[] args = this.getLocalizedArgs(key);
            if(args == null) {
               result = resources.getString(identifier);
               break resolved;
            }

            try {
               result = resources.getString(identifier, args);
               return result;
            } catch (MissingFormatArgumentException e) {
               Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
               return null;
            }
         }

         result = value;
      }

      return result;
   }

   // Falls back to the long "gcm.notification." form of a "gcm.n." key.
   public String getString(String key) {
      BaseBundle bundle = (Bundle)this.target;
      // The fallback applies only when the exact key is absent, so a key present in both forms
      // reads the short one; for example, a missing "gcm.n.title" reads "gcm.notification.title"
      // if that exists.
      if(!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
         String fullKey;
         if(!key.startsWith("gcm.n.")) {
            fullKey = key;
         } else {
            fullKey = key.replace("gcm.n.", "gcm.notification.");
         }

         if(bundle.containsKey(fullKey)) {
            key = fullKey;
         }
      }

      return bundle.getString(key);
   }

   public long[] getVibrateTimings() {
      JSONArray timings = this.getJsonArray("gcm.n.vibrate_timings");
      if(timings == null) {
         return null;
      } else {
         try {
            // At least two entries are required, so [] and [500] are rejected; [0, 250, 250, 250]
            // gives a four-element array.
            if(timings.length() <= 1) {
               throw new JSONException("vibrateTimings have invalid length");
            }

            int length = timings.length();
            long[] result = new long[length];

            for(int index = 0; index < length; ++index) {
               // optLong gives 0 for a non-numeric entry rather than failing, so one bad entry
               // becomes a zero timing.
               result[index] = timings.optLong(index);
            }

            return result;
         } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + timings + ". Skipping setting vibrateTimings.");
            return null;
         }
      }
   }

   // Keeps only the analytics ("google.c.a.") entries and the sender.
   public Bundle paramsForAnalytics() {
      Bundle source = (Bundle)this.target;
      Bundle result = new Bundle(source);

      // Iterates over the source's keys while removing from the copy, so the set being iterated is
      // never modified; of "google.c.a.c_id", "from" and "gcm.n.title", only the last is removed.
      for(String key : source.keySet()) {
         if(!key.startsWith("google.c.a.") && !key.equals("from")) {
            result.remove(key);
         }
      }

      return result;
   }

   /**
    * preferences and utils pass through ensureCreated, while the logger and scheduler use
    * ensureInitialized.
    */
   public ServicePreferences getPreferences() {
      ServicePreferences preferences = ((MeasurementService)this.target).preferences;
      MeasurementService.ensureCreated(preferences);
      return preferences;
   }

   public ServiceUtils getUtils() {
      ServiceUtils utils = ((MeasurementService)this.target).utils;
      MeasurementService.ensureCreated(utils);
      return utils;
   }

   /**
    * Runs the ensure step on the scheduler and then delegates the thread check to it.
    */
   public void checkOnWorkerThread() {
      ServiceScheduler scheduler = ((MeasurementService)this.target).scheduler;
      MeasurementService.ensureInitialized(scheduler);
      scheduler.checkOnWorkerThread();
   }

   /**
    * Reads the service's context field directly, with no ensure step.
    */
   @Override
   public Context getContext() {
      return ((MeasurementService)this.target).context;
   }

   /**
    * Failure path for web view setup: the error goes to the exception reporter and to an "sgf"
    * report carrying its message and the current retry count, before any retry.
    */
   @Override
   public void zza(Throwable error) {
      AdServices.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
      SignalGenerator generator = (SignalGenerator)this.target;
      AtomicInteger retryCount;
      // retryCount is bound inside the report arguments and reused by the retry check below, so
      // the reported count is the value before this attempt's increment.
      SignalReporter.report(generator.reportingInfo, "sgf", new Pair<>("sgf_reason", error.getMessage()), new Pair<>("se", "query_g"),
            new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
            new Pair<>("sgi_rn", Integer.toString((retryCount = generator.retryCount).get())));
      AdLog.error("Failed to initialize webview for loading SDKCore. ", error);
      Wa retryEnabledFlag = hb.M8;
      DispatcherProvider provider = DispatcherProvider.instance;
      // A retry happens only when the Boolean read for hb.M8 is true and no earlier attempt has
      // marked the web view ready.
      if((Boolean)provider.flags.get(retryEnabledFlag) && !generator.webViewReady.get()) {
         // getAndIncrement compares the count before incrementing; with a limit of 3, failures at
         // counts 0, 1 and 2 retry, and the one at 3 stops.
         int attempt = retryCount.getAndIncrement();
         Xa maxRetriesFlag = hb.N8;
         if(attempt < ((Integer)provider.flags.get(maxRetriesFlag)).intValue()) {
            generator.initializeWebView();
         }
      }
   }

   @Override
   public void zzb(Object result) {
      SignalWebView webView = (SignalWebView)result;
      AdLog.debug("Initialized webview successfully for SDKCore.");
      Wa retryEnabledFlag = hb.M8;
      // The success report and the ready flag are set only when the hb.M8 Boolean is true;
      // otherwise webViewReady stays false after a successful setup.
      if((Boolean)DispatcherProvider.instance.flags.get(retryEnabledFlag)) {
         SignalGenerator generator = (SignalGenerator)this.target;
         SignalReporter.report(generator.reportingInfo, "sgs", new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
               new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
               new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get())));
         generator.webViewReady.set(true);
      }
   }
}
