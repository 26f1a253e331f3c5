package app.notification;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.HomeFragment;
import app.binding.FragmentHomeBinding;
import app.binding.KeyboardBackgroundBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;

import kotlin.jvm.internal.Intrinsics;

import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.BackgroundCategoryItem;
import multimedia.custom.keyboard.api.BackgroundCategoryModel;
import multimedia.custom.keyboard.api.Data;
import multimedia.custom.keyboard.api.HomeScreenDataModel;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each method casts target to the type its kind expects, so calling a method meant for another
 * kind fails with ClassCastException. The library kinds of this merged class (measurement service,
 * window insets, JSON instance creation, ad signals) nothing in the app uses; they are left out.
 */
public class NotificationParams<T> implements Callback<T> {
   // The object this instance works on; its type depends on kind.
   public final Object target;
   // Selects the behaviour: 2 for a notification bundle, 6 for the keyboard background screen, 10 for the home screen.
   public final int kind;

   public NotificationParams(Bundle bundle) {
      this.kind = 2;
      if(bundle != null) {
         // The bundle is copied, so later changes to the caller's bundle do not reach this
         // instance. A null bundle throws with the message "data".
         this.target = new Bundle(bundle);
      } else {
         throw new NullPointerException("data");
      }
   }

   /**
    * Nothing checks that target fits kind; a mismatch only surfaces at the first cast.
    */
   public NotificationParams(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public static boolean isNotificationEvent(Bundle bundle) {
      boolean result;
      // True when either "gcm.n.e" or "gcm.notification.e" holds exactly "1".
      if(!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static String stripNotificationPrefix(String key) {
      String result;
      if(key.startsWith("gcm.n.")) {
         // Six is the length of "gcm.n.", so "gcm.n.title" becomes "title". Other keys are
         // returned unchanged.
         result = key.substring(6);
      } else {
         result = key;
      }

      return result;
   }

   public boolean getBoolean(String key) {
      String value = this.getString(key);
      boolean result;
      // True for "1" or any casing of "true". A missing value gives false.
      if(!"1".equals(value) && !Boolean.parseBoolean(value)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   // kind 6 reports to the keyboard background screen, any other kind to the home screen.
   @Override
   public void onFailure(Call<T> call, Throwable error) {
      switch(this.kind) {
      case 6: {
         Intrinsics.checkNotNullParameter(call, "call");
         KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity)this.target;
         KeyboardBackgroundBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // On failure with kind 6, all four views are hidden, leaving none of them visible. The
         // binding is re-read before each use, and a null binding ends the call with the
         // uninitialized error.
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

         binding.content.noInternetView.setVisibility(8);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(call, "call");
         HomeFragment fragment = (HomeFragment)this.target;
         // The refresh flag is set before hideLoadingIfDone, which reads the fragment state.
         fragment.isRefreshing = true;
         fragment.hideLoadingIfDone();
         return;
      }
      }
   }

   public Integer getInteger(String key) {
      String value = this.getString(key);
      Integer result;
      // Both an empty value and an unparsable value give null; only an unparsable one is logged.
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
   public void onResponse(Call<T> call, Response<T> response) {
      switch(this.kind) {
      case 6: {
         Intrinsics.checkNotNullParameter(call, "call");
         BackgroundCategoryModel model = (BackgroundCategoryModel)response.body();
         KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity)this.target;
         if(model != null) {
            List<BackgroundCategoryItem> categories = model.getAlldata();
            if(categories != null) {
               // "Color" and "Gradient" are always placed at positions 0 and 1, ahead of the
               // server categories. Nothing is added when the body or its category list is null.
               activity.categories.add(0, new BackgroundCategoryItem(6, "Color"));
               ArrayList<BackgroundCategoryItem> categoryList = activity.categories;
               categoryList.add(1, new BackgroundCategoryItem(6, "Gradient"));
               categoryList.addAll((Collection)categories);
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

         // Whatever the body held, the content view is shown and the progress, no-data and
         // no-internet views are hidden.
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
         HomeScreenDataModel model = (HomeScreenDataModel)response.body();
         Data data;
         if(model != null) {
            data = model.getData();
         } else {
            data = null;
         }

         HomeFragment fragment = (HomeFragment)this.target;
         // All four lists are cleared before filling, so each response replaces earlier content
         // instead of adding to it. With a null body or null data, every section ends up empty and
         // hidden.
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

               FragmentHomeBinding binding = fragment.binding;
               if(binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The indicator's count tracks the banners just loaded.
               int size = banners.size();
               binding.indicator.setTotalItems(size);
            }
         }

         FragmentHomeBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View bannerView = binding.featureRecycler;
         boolean empty = banners.isEmpty();
         int hidden = 8;
         bannerView.setVisibility(!empty ? 0 : 8);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.indicator.setVisibility(!banners.isEmpty() ? 0 : 8);
         if(data != null) {
            List<AlldataItem> items = data.getMostDownloaded();
            if(items != null) {
               // At most 5 items are kept, since items are added while the list holds 4 or fewer.
               // The adapter is notified once per incoming item, including skipped ones.
               for(AlldataItem item : items) {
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

         binding.trendingRecycler.setVisibility(!mostDownloaded.isEmpty() ? 0 : 8);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.text1.setVisibility(!mostDownloaded.isEmpty() ? 0 : 8);
         if(data != null) {
            List<AlldataItem> items = data.getNewItems();
            if(items != null) {
               // At most 4 new items are kept, since items are added while the list holds 3 or
               // fewer.
               for(AlldataItem item : items) {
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

         binding.otherRecycler.setVisibility(!newItems.isEmpty() ? 0 : 8);
         if(data != null) {
            List<AlldataItem> items = data.getThemes();
            if(items != null) {
               // At most 8 themes are shown.
               if(items.size() > 8) {
                  Iterator<AlldataItem> iterator = items.iterator();
                  // The themes list was cleared above, so this stops at exactly 8 entries.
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

         binding.themeTrendingRecycler.setVisibility(!themes.isEmpty() ? 0 : 8);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.themeText.setVisibility(!themes.isEmpty() ? 0 : 8);
         binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The view-more button shows only when data is present and reports more items.
         binding.mainTitle.setVisibility(data != null && data.getHasMore() ? 0 : hidden);
         fragment.isRefreshing = true;
         fragment.hideLoadingIfDone();
         return;
      }
      }
   }

   public JSONArray getJsonArray(String key) {
      String value = this.getString(key);
      // A missing or empty value and malformed JSON all give null; only malformed JSON is logged.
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

   public int[] getLightSettings() {
      JSONArray settings = this.getJsonArray("gcm.n.light_settings");
      if(settings == null) {
         return null;
      } else {
         int[] result = new int[3];

         try {
            // Exactly three entries are required: a colour string and two ints. For example,
            // ["#FF0000", 1000, 500] gives {-65536, 1000, 500}. A non-numeric second or third
            // entry reads as 0 through optInt.
            if(settings.length() != 3) {
               throw new JSONException("lightSettings don't have all three fields");
            }

            int color = Color.parseColor(settings.optString(0));
            // A parsed colour of -16777216 is rejected, as are strings Color.parseColor cannot
            // read; both end with no light settings.
            if(color == -16777216) {
               throw new IllegalArgumentException("Transparent color is invalid");
            }

            result[0] = color;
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

   public Object[] getLocalizedArgs(String key) {
      // For example, "gcm.n.body" reads "gcm.n.body_loc_args". The strings are returned as
      // Object[] to serve as format arguments.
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

   public String getLocalizedKey(String key) {
      return this.getString(key.concat("_loc_key"));
   }

   public Long getEventTime() {
      Long result;
      parsed: {
         String value = this.getString("gcm.n.event_time");
         // Both an empty value and an unparsable value give null.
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
         // A literal value wins. Otherwise the string resource named by the _loc_key entry is
         // used, formatted with the _loc_args entries when they are present.
         if(TextUtils.isEmpty(value)) {
            String resourceKey = this.getLocalizedKey(key);
            if(TextUtils.isEmpty(resourceKey)) {
               return null;
            }

            int identifier = resources.getIdentifier(resourceKey, "string", packageName);
            // getIdentifier returns 0 when no such resource exists.
            if(identifier == 0) {
               Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
               return null;
            }

            Object[] args = this.getLocalizedArgs(key);
            if(args == null) {
               result = resources.getString(identifier);
               break resolved;
            }

            try {
               // Too few arguments for the resource's format throws
               // MissingFormatArgumentException, which gives null, not a partly formatted string.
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
      // The long form is tried only when the short key is absent. If neither key exists, the
      // lookup uses the original key and returns null.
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
            // At least two timings are required. A non-numeric entry reads as 0 through optLong.
            if(timings.length() <= 1) {
               throw new JSONException("vibrateTimings have invalid length");
            }

            int length = timings.length();
            long[] result = new long[length];

            for(int index = 0; index < length; ++index) {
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
      // Keys are removed from the copy while the source's key set is iterated, so the set being
      // walked is never modified.
      Bundle result = new Bundle(source);

      for(String key : source.keySet()) {
         if(!key.startsWith("google.c.a.") && !key.equals("from")) {
            result.remove(key);
         }
      }

      return result;
   }

}
