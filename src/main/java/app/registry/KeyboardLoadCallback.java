/*
 * One object serves as a Retrofit callback, a provider and a keyboard action listener, and each
 * method reads the single target field as whatever type it needs. The Retrofit methods branch on
 * type, while uploadSession, onKey, get and retryOrShowError cast target without looking at type.
 * An instance must therefore be built with a target whose class matches the methods that will be
 * called on it, or the first cast throws ClassCastException. Most keyboard action methods do
 * nothing or only null-check their argument.
 */
package app.registry;

import app.context.ActivityHolder;

import kotlin.ResultKt;
import kotlin.KotlinNullPointerException;

import app.callback.ScheduleCallback;

import app.keyboard.push.SessionListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

import app.checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.transport.Encoding;
import app.transport.Event;
import app.transport.Priority;
import app.transport.TransportFactory;

import kotlin.coroutines.Continuation;

import app.provider.ActionListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.CategoryDataModel;
import multimedia.custom.keyboard.api.CategoryItem;
import multimedia.custom.keyboard.api.TouchSoundDataModel;
import multimedia.custom.keyboard.api.TouchSoundItem;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;

import app.ads.nativecache.ThemeUtils;

import app.binding.ActivityBinding2;
import app.binding.KeyboardBackgroundBinding;
import app.binding.MainBinding;

import keyboard.adapters.TouchSoundAdapter;

import app.inject.Provider;

import app.keyboard.action.OnKeyboardActionListener;

import app.mapping.Mapper;

import app.factory.ProviderFactory;

import app.supply.Supplier;

import app.events.SessionEvent;

public final class KeyboardLoadCallback implements Callback, ActionListener, OnKeyboardActionListener {
    /**
     * Read only by onFailure and onResponse; every other method ignores it.
     */
    public final int type;
    /**
     * Its runtime class must match the cast done by whichever method is invoked.
     */
    public final Object target;

    /**
     * Gives type 0 with an empty ArrayList as target; every method here that reads target casts it
     * to some other type.
     */
    public KeyboardLoadCallback() {
        this.type = 0;
        this.target = new ArrayList();
    }

    public KeyboardLoadCallback(int i4, Object obj) {
        this.type = i4;
        this.target = obj;
    }

    /**
     * Fetches the TransportFactory from the provider on each call, opens a JSON transport under
     * that name, and schedules the event at DEFAULT priority.
     */
    public void uploadSession(SessionEvent sessionEvent) {
        ((TransportFactory) ((Provider) this.target).get()).getTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new SessionListener(this)).schedule(new Event(sessionEvent, Priority.DEFAULT, null), new ScheduleCallback(4));
    }

    @Override // app.keyboard.action.OnKeyboardActionListener
    public void onPress(int i4) {
    }

    @Override // app.keyboard.action.OnKeyboardActionListener
    public void onSwipeLeft() {
    }

    @Override // app.keyboard.action.OnKeyboardActionListener
    public void onKey(int i4) {
        // Binding behaves like a Kotlin lateinit property: if it is unset, the call below throws
        // UninitializedPropertyAccessException, and the following throw is never reached.
        KeyboardBackgroundActivity keyboardBackgroundActivity = (KeyboardBackgroundActivity) this.target;
        KeyboardBackgroundBinding keyboardBackgroundBinding = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The preview key gives the press feedback first, then the theme's key sound.
        keyboardBackgroundBinding.keyboardLayout.keyboardView.playKeyFeedback();
        // Binding is read again and checked the same way before the sound is played for the key
        // code i4.
        KeyboardBackgroundBinding keyboardBackgroundBinding2 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding2 != null) {
            keyboardBackgroundBinding2.keyboardLayout.keyboardView.playKeySound(i4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // app.provider.ActionListener
    public Object get() {
        // Builds a new ProviderFactory on every call, using the holder's context.
        Context context = (Context) ((ActivityHolder) this.target).context;
        return new ProviderFactory(context, new Mapper(22), new Supplier(14));
    }

    @Override // retrofit2.Callback
    public void onFailure(Call apiCall, Throwable th) {
        // Type 1 resumes a continuation, type 5 updates MainActivity, and every other type is
        // handled as the sound settings screen.
        switch (this.type) {
            case 1: {
                // A null call is rejected before target is touched.
                Intrinsics.checkNotNullParameter(apiCall, "call");
                // createFailure wraps th, so resumeWith makes the suspended coroutine throw th
                // where it is waiting.
                Object failure = ResultKt.createFailure(th);
                ((Continuation) this.target).resumeWith(failure);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                MainActivity mainActivity = (MainActivity) this.target;
                // The load is marked done even on failure, so updateLoadingState still sees
                // categories as finished; 8 is View.GONE, which hides the row.
                mainActivity.categoriesLoaded = true;
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.categoryLayout.setVisibility(8);
                MainActivity.updateLoadingState(mainActivity);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                SoundAndVibrationSettingsActivity settingsActivity = (SoundAndVibrationSettingsActivity) this.target;
                // Shows a short toast (duration 0 is LENGTH_SHORT), then hides the progress bar,
                // so the screen leaves its loading state.
                Toast.makeText(settingsActivity, settingsActivity.getString(2131820686), 0).show();
                ActivityBinding2 activityBinding = settingsActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.progressBar.setVisibility(8);
                return;
            }
        }
    }

    @Override // app.keyboard.action.OnKeyboardActionListener
    public void onSwipeRight() {
    }

    @Override // retrofit2.Callback
    public void onResponse(Call apiCall, Response response) {
        switch (this.type) {
            case 1: {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                // There are three outcomes. A present body completes with that body, a successful
                // response with a null body completes with KotlinNullPointerException, and a non-successful
                // response completes with HttpException.
                boolean successful = response.isSuccessful();
                Continuation resultCallback = (Continuation) this.target;
                if (successful) {
                    Object body = response.body();
                    if (body == null) {
                        // Retrofit tags each request it builds with an Invocation; without one
                        // there is no method to name, and the exception is thrown out of
                        // onResponse instead of resuming the continuation.
                        Object tag = apiCall.request().tag(Invocation.class);
                        if (tag == null) {
                            KotlinNullPointerException exception = new KotlinNullPointerException();
                            NullChecks.cleanStackTrace(exception, NullChecks.class.getName());
                            throw exception;
                        }
                        Method method = ((Invocation) tag).method();
                        Intrinsics.checkNotNullExpressionValue(method, "method");
                        Class declaringClass = method.getDeclaringClass();
                        Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
                        // For a method load declared in app.Api, the message reads "Response from
                        // app.Api.load was null but response body type was declared as non-null".
                        String message = "Response from " + declaringClass.getName() + "." + method.getName()
                                + " was null but response body type was declared as non-null";
                        resultCallback.resumeWith(ResultKt.createFailure(new KotlinNullPointerException(message)));
                    } else {
                        resultCallback.resumeWith(body);
                    }
                } else {
                    // Any non-2xx response resumes with an HttpException that carries the
                    // response.
                    resultCallback.resumeWith(ResultKt.createFailure(new HttpException(response)));
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                MainActivity mainActivity = (MainActivity) this.target;
                // The list is cleared first, so a second response replaces the categories rather
                // than adding to them.
                mainActivity.categories.clear();
                CategoryDataModel categoryDataModel = (CategoryDataModel) response.body();
                if (categoryDataModel != null) {
                    List<CategoryItem> list = categoryDataModel.getAlldata();
                    if (list != null) {
                        // At most six categories are shown.
                        for (CategoryItem item : list) {
                            // The loop still walks every item but adds nothing after six; given
                            // ten items, the first six in order are kept.
                            if (mainActivity.categories.size() < 6) {
                                mainActivity.categories.add(item);
                            }
                        }
                    }
                }
                // A null body, a null list or an empty list all hide the category row.
                if (mainActivity.categories.isEmpty()) {
                    MainBinding mainBinding = mainActivity.binding;
                    if (mainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding.categoryLayout.setVisibility(8);
                } else {
                    MainBinding mainBinding = mainActivity.binding;
                    if (mainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding.categoryLayout.setVisibility(0);
                    mainActivity.categories.size();
                }
                // With no adapter yet, only the backing list changes.
                RecyclerView.Adapter categoryAdapter = mainActivity.categoryAdapter;
                if (categoryAdapter != null) {
                    categoryAdapter.notifyDataSetChanged();
                }
                // Both the success and failure paths set this flag before calling
                // updateLoadingState.
                mainActivity.categoriesLoaded = true;
                MainActivity.updateLoadingState(mainActivity);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(apiCall, "call");
                TouchSoundDataModel touchSoundDataModel = (TouchSoundDataModel) response.body();
                SoundAndVibrationSettingsActivity settingsActivity = (SoundAndVibrationSettingsActivity) this.target;
                if (touchSoundDataModel != null) {
                    List<TouchSoundItem> list = touchSoundDataModel.getAlldata();
                    if (list != null) {
                        settingsActivity.touchSounds.addAll((Collection) list);
                    }
                }
                // The first two entries stand for "no sound" and the default sound.
                ArrayList<TouchSoundItem> touchSounds = settingsActivity.touchSounds;
                int visible = 0;
                // The inserts push fetched items to index 2 and up, so positions 0 and 1 match the
                // selectedPosition values used below for "SoundNone" and "SoundDefault".
                touchSounds.add(0, new TouchSoundItem(0));
                settingsActivity.touchSounds.add(1, new TouchSoundItem(0));
                ThemeJsonDataModel themeData = settingsActivity.themeJsonDataModel;
                String sound;
                // With no theme data or no sound in it, the sound is treated as "SoundNone".
                if (themeData == null || (sound = themeData.getTouchSound()) == null) {
                    sound = "SoundNone";
                }
                if (sound.equals("SoundNone")) {
                    TouchSoundAdapter touchSoundAdapter = settingsActivity.touchSoundAdapter;
                    if (touchSoundAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchSoundAdapter");
                        throw null;
                    }
                    touchSoundAdapter.selectedPosition = 0;
                } else if (!sound.equals("SoundDefault")) {
                    // Searches the whole list by name, placeholders included, and keeps the first
                    // match. With fetched items [A, B] the list is [none, default, A, B], so sound
                    // "B" selects 3. If nothing matches, selectedPosition keeps its previous
                    // value.
                    int size = settingsActivity.touchSounds.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        if (sound.equals(settingsActivity.touchSounds.get(i3).getName())) {
                            TouchSoundAdapter touchSoundAdapter = settingsActivity.touchSoundAdapter;
                            if (touchSoundAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("touchSoundAdapter");
                                throw null;
                            }
                            touchSoundAdapter.selectedPosition = i3;
                            break;
                        }
                    }
                } else {
                    TouchSoundAdapter touchSoundAdapter = settingsActivity.touchSoundAdapter;
                    if (touchSoundAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("touchSoundAdapter");
                        throw null;
                    }
                    touchSoundAdapter.selectedPosition = 1;
                }
                RecyclerView.Adapter adapter = settingsActivity.touchSoundAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("touchSoundAdapter");
                    throw null;
                }
                // Refreshes the adapter after selectedPosition is set, so the marked row is drawn
                // with the new data.
                adapter.notifyDataSetChanged();
                ActivityBinding2 activityBinding = settingsActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After the two inserts the list holds at least two items, so this sets 0, which
                // is View.VISIBLE.
                activityBinding.touchSoundList.setVisibility(settingsActivity.touchSounds.isEmpty() ? 8 : visible);
                ActivityBinding2 activityBinding2 = settingsActivity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is hidden on this path as on the failure path.
                activityBinding2.progressBar.setVisibility(8);
                return;
            }
        }
    }

    @Override // app.keyboard.action.OnKeyboardActionListener
    public void onTalleTor(String str) {
        // Only rejects a null argument; nothing else is done with the text.
        Intrinsics.checkNotNullParameter(str, "talleTor");
    }

    @Override // app.keyboard.action.OnKeyboardActionListener
    public void onContentUri(Uri uri) {
    }

    @Override // app.keyboard.action.OnKeyboardActionListener
    public void onSwipeDown() {
    }

    public void retryOrShowError() {
        // Starts the theme download only when ThemeUtils reports a connection; otherwise it shows
        // a short "no internet" toast on the activity's themeActivity.
        ViewKeyboardThemeActivity viewKeyboardThemeActivity = (ViewKeyboardThemeActivity) this.target;
        if (ThemeUtils.hasInternetConnection(viewKeyboardThemeActivity)) {
            int requestCode = ViewKeyboardThemeActivity.requestCode;
            viewKeyboardThemeActivity.downloadTheme();
        } else {
            Toast.makeText(viewKeyboardThemeActivity.themeActivity, ThemeUtils.getStringRes(viewKeyboardThemeActivity, R.string.no_internet_connection), 0).show();
        }
    }

    @Override // app.keyboard.action.OnKeyboardActionListener
    public void onText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
    }
}
