/*
 * Runs one deferred action, chosen by an integer kind, against a single stored target, and casts
 * the target to the type that kind expects. The kinds cover ending a purchase restore that found
 * nothing, invoking a Kotlin lambda, haptic feedback on a keyboard view, saving a persisted string
 * queue to shared preferences, a guarded back press, starting a constraint-checked delegate
 * worker, and finishing a theme download. Kind and target are fixed at construction and never
 * change. If they don't match, the cast in run throws ClassCastException.
 */
package app.callbacks;

import activitycore.CoreComponentActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.nn;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.HashMap;

import app.actions.ThemeFileTask;
import app.ads.nativecache.KeyboardContextUtils;
import app.dialog.DownloadDialog;
import app.keyboard.layout.AppPreferences;
import concurrent.ListenableFuture;
import constraints.ConstraintsTracker;
import coroutines.CoroutineLauncher;
import futures.AbstractFuture;
import futures.SettableFuture;
import storage.PersistedQueue;
import workers.WorkerTags;
import worklog.WorkLogger;
import workruntime.WorkManagerCore;
import workruntime.WorkerRunnable;
import workspec.WorkSpec;
import workspec.WorkSpecDao;
import retrofit2.Call;
import support.AppUpdateFactory;

import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import multimedia.custom.keyboard.view.MyKeyboardView;

/// Runnable that dispatches on {@code kind} to one of several deferred actions on {@code target}.
public final class ActionRunnable implements Runnable {
    /**
     * Kinds: 0 SubscriptionActivity, 1 Kotlin lambda, 2 MyKeyboardView, 3 PersistedQueue, 4
     * CoreComponentActivity, 5 ConstraintTrackingWorker, anything else the theme DownloadDialog.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside run. Its runtime type must match kind, and the
     * one-argument constructor always pairs kind 1 with a lambda.
     */
    public final Object target;

    /**
     * Accepts any int. Values other than 0 to 5 fall to the default branch, so target must then be
     * a DownloadDialog.
     */
    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast to Lambda happens here, so a Function0 that is not a Kotlin Lambda fails at
     * construction, not later in run.
     */
    public ActionRunnable(Function0 action){
        kind = 1;
        target = (Lambda) action;
    }

    /**
     * Nothing follows the switch, so the cases that return and the cases that break end run the
     * same way.
     */
    @Override public void run(){
        switch (kind) {
            case 0:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                int i = SubscriptionActivity.DEFAULT_VALUE;
                // Ends the loading state and refreshes which subscription views show, then reports
                // on the root layout that no purchase was found.
                subscriptionActivity.hideLoading();
                subscriptionActivity.updateSubscriptionVisibility();
                SubscriptionActivity.showSnackbar(subscriptionActivity.binding.rootLayout, "Oops, No purchase found.");
                return;
            case 1:
                ((Function0)(Lambda)target).invoke();
                break;
            case 2:
                HashMap<Integer, String> keyLabels = MyKeyboardView.keyLabels;
                MyKeyboardView myKeyboardView = (MyKeyboardView) target;
                try {
                    // Any exception from the haptic call is printed and swallowed, so a feedback
                    // failure never leaves run.
                    myKeyboardView.performHapticFeedback(1, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                PersistedQueue queue = (PersistedQueue) target;
                // Holding the items lock while iterating keeps the written snapshot consistent
                // with other code that also synchronizes on the same collection.
                synchronized (queue.items) {
                    SharedPreferences.Editor edit = queue.preferences.edit();
                    String key = queue.queueName;
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each item is followed by the separator, so items a and b with separator ','
                    // are stored as "a,b," with a trailing separator. An empty queue stores the
                    // empty string.
                    for (String item : queue.items) {
                        stringBuilder.append(item);
                        stringBuilder.append(queue.separator);
                    }
                    // commit writes synchronously on the calling thread, unlike apply, and its
                    // boolean result is not checked.
                    edit.putString(key, stringBuilder.toString()).commit();
                }
                return;
            case 4:
                CoreComponentActivity componentActivity = (CoreComponentActivity) target;
                try {
                    // Calls the superclass implementation directly, bypassing the back-press dispatcher.
                    CoreComponentActivity.access$onBackPressed$s1027565324(componentActivity);
                } catch (IllegalStateException e2) {
                    // Only this exact state-loss message is swallowed, so a back press after the
                    // state has been saved does nothing. Any other IllegalStateException is
                    // rethrown.
                    if (Intrinsics.areEqual(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e2;
                } catch (NullPointerException e3) {
                    // Likewise, only the NullPointerException with this exact message about a
                    // missing host handler is ignored. Any other one propagates.
                    if (Intrinsics.areEqual(e3.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e3;
                }
                break;
            case 5:
                runDelegate();
                break;
            default:
                DownloadDialog dialog = (DownloadDialog) target;
                File file = dialog.file;
                // With no downloaded file or no listener nothing is applied, but the dialog is
                // still dismissed below.
                if (file != null){
                    Object listener = dialog.listener;
                    if (listener != null) {
                        // The listener must be a ViewKeyboardThemeActivity, or this cast throws
                        // ClassCastException.
                        ViewKeyboardThemeActivity activity = (ViewKeyboardThemeActivity) listener;
                        AppPreferences preferences = KeyboardContextUtils.createDeviceStore(activity);
                        AlldataItem alldataItem = activity.selectedItem;
                        String words;
                        if (alldataItem != null){
                            words = alldataItem.getTemplateTag();
                        } else {
                            words = null;
                        }
                        String fallback = "";
                        // A missing selected item or template tag is stored as an empty string,
                        // never null.
                        String recommendedWords = words == null ? "" : words;
                        preferences.prefs.edit().putString("THEME_RECOMMENDED_WORDS", recommendedWords).apply();
                        ApiInterface api = ApiInterface.Companion.createService();
                        AlldataItem item = activity.selectedItem;
                        String itemId;
                        if (item != null) {
                            itemId = item.getTemplateId();
                        } else {
                            itemId = null;
                        }
                        // The template id, or an empty string, is sent to the download update
                        // endpoint. The call is queued asynchronously, and its response goes to an
                        // AppUpdateFactory callback.
                        Call call = api.updateDownload(itemId != null ? itemId : fallback);
                        if (call != null) call.enqueue(new AppUpdateFactory(9));
                        activity.updateButtonVisibility();
                        // The folder is recorded on the activity before the apply coroutine is
                        // launched on the main dispatcher in a new scope, so the apply step is
                        // scheduled rather than run inline here.
                        activity.themeFolder = file;
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> ThemeFileTask.applyKeyboardTheme(activity, file, continuation));
                        // setPackage limits this broadcast to receivers in the app's own package.
                        Intent intent = new Intent();
                        intent.setAction("updateMyDownloadData");
                        intent.setPackage("multimedia.custom.keyboard");
                        activity.sendBroadcast(intent);
                    }
                }
                // Runs on every path through this branch, including when no file was downloaded.
                dialog.dismiss();
                return;
        }
    }

    /**
     * Starts the worker whose class name is in the input data only if the work's constraints hold
     * now. Otherwise it completes the tracking worker's future with Failure or Retry. On success
     * the delegate's future is handed to a WorkerRunnable listener.
     */
    private void runDelegate(){
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        // A future that is already cancelled means no delegate is created or started.
        if (constraintTrackingWorker.future.value instanceof AbstractFuture.Cancellation) {
            return;
        }
        String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        WorkLogger logger = WorkLogger.get();
        // A null or empty class name fails the work immediately, with no delegate created.
        if (className == null || className.length() == 0) {
            logger.error(WorkerTags.TAG, "No worker to delegate to.");
            SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.future;
            future.set(new ListenableWorker.Result.Failure());
            return;
        }
        constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters);
        // A null delegate means the factory could not build the named class, so the work fails.
        if (constraintTrackingWorker.delegate == null) {
            logger.debug(WorkerTags.TAG, "No worker to delegate to.");
            SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.future;
            future.set(new ListenableWorker.Result.Failure());
            return;
        }
        WorkManagerCore workManager = WorkManagerCore.getInstance(constraintTrackingWorker.getApplicationContext());
        WorkSpecDao workSpecDao = workManager.database.workSpecDao();
        String uuid = constraintTrackingWorker.getId().toString();
        WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
        // Without a stored WorkSpec for this id the constraints cannot be checked, so the work
        // fails without a log line.
        if (workSpec == null) {
            SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.future;
            String tag = WorkerTags.TAG;
            future.set(new ListenableWorker.Result.Failure());
            return;
        }
        nn trackers = workManager.trackers;
        ConstraintsTracker tracker = new ConstraintsTracker(trackers, constraintTrackingWorker);
        // The tracker gets a one-element list holding only this WorkSpec and is then queried by
        // the same id.
        tracker.replace((Iterable) CoroutineLauncher.listOf(workSpec));
        String uuid2 = constraintTrackingWorker.getId().toString();
        // Unmet constraints complete with Retry, which WorkManager treats as a request to run the
        // work again later.
        if (!tracker.areAllConstraintsMet(uuid2)) {
            logger.debug(WorkerTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
            SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.future;
            future.set(new ListenableWorker.Result.Retry());
            return;
        }
        logger.debug(WorkerTags.TAG, "Constraints met for delegate ".concat(className));
        try {
            ListenableWorker delegate = constraintTrackingWorker.delegate;
            ListenableFuture<ListenableWorker.Result> startWork = delegate.startWork();
            // The listener runs on the worker's background executor once the delegate's future
            // completes.
            startWork.addListener(new WorkerRunnable(constraintTrackingWorker, 3, startWork), constraintTrackingWorker.getBackgroundExecutor());
        } catch (Throwable th) {
            String tag = WorkerTags.TAG;
            String message = "Delegated worker " + className + " threw exception in startWork.";
            // 3 matches Log.DEBUG, so the stack trace is logged only when the level allows debug
            // output.
            if (((WorkLogger.LogcatWorkLogger) logger).loggingLevel <= 3) {
                Log.d(tag, message, th);
            }
            // The state is read under the worker's lock. Constraints flagged unmet by then turn
            // the exception into Retry, and otherwise the work ends in Failure.
            synchronized (constraintTrackingWorker.lock) {
                if (constraintTrackingWorker.areConstraintsUnmet) {
                    logger.debug(tag, "Constraints were unmet, Retrying.");
                    SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.future;
                    future.set(new ListenableWorker.Result.Retry());
                } else {
                    SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.future;
                    future.set(new ListenableWorker.Result.Failure());
                }
            }
        }
    }
}
