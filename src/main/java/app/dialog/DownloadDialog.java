/*
 * Shows a non-cancelable dialog that either presents a file already on disk or downloads one on a
 * background thread. Progress and the result reach the UI through a main-looper Handler. Bytes are
 * written to a ".part" file beside the target. When done, that file is unzipped into the target
 * folder or renamed to the target. The listener is then called and the dialog closes. Closing the
 * dialog interrupts the download, and any failure deletes the partial file and shows a toast.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.callbacks.NavigationClickListener;
import app.callbacks.SettingsClickListener;
import multimedia.custom.keyboard.R;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Offers an item that is already on disk, or downloads it first. The apply button hands the
 * listener the folder (hasFile) or the file path; a finished download hands it on at once.
 * With hasFile the download is a zip that is unpacked into the folder.
 */
public final class DownloadDialog extends Dialog {

    public interface Listener {
        void onDownloaded(File file);

        void onError(String path);
    }

    /** The same listener under the name most callers use. */
    public interface DownloadListener extends Listener {
    }

    /**
     * Set by the caller before the download ends, or the result is dropped.
     */
    public DownloadListener listener;
    /**
     * Picks the result callback in onDownloadFinished as well as whether the download is unzipped.
     */
    public boolean hasFile;
    public File file;
    public String path;

    /**
     * Every view update from the download thread is posted here, because views may only be touched
     * on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView titleText;
    private TextView messageText;
    private ProgressBar progressBar;
    private TextView progressText;
    private View applyButton;
    /**
     * Kept so dismiss() can interrupt a download still running.
     */
    private Thread downloadThread;

    public DownloadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download);
        // Back presses and outside taps do not close it; only its own buttons, or code, do.
        setCancelable(false);
        this.titleText = findViewById(R.id.tvDialogTitle);
        this.messageText = findViewById(R.id.tvDialogMessage);
        this.progressBar = findViewById(R.id.pbDownload);
        this.progressText = findViewById(R.id.tvDownloadProgress);
        this.applyButton = findViewById(R.id.btnDialogApply);
        this.applyButton.setOnClickListener(new NavigationClickListener(11, this));
        findViewById(R.id.ivDialogClose).setOnClickListener(new SettingsClickListener(12, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /** Shows an item that is already on disk, with the apply button. */
    public void showDownloadInfo(File file, String path, String title, String message, boolean hasFile) {
        // Only records the item and swaps progress for the apply button; nothing is downloaded.
        this.file = file;
        this.path = path;
        this.hasFile = hasFile;
        this.titleText.setText(title);
        this.messageText.setText(message);
        this.progressBar.setVisibility(View.GONE);
        this.progressText.setVisibility(View.GONE);
        this.applyButton.setVisibility(View.VISIBLE);
    }

    /** Downloads url into file (a zip unpacked into the folder file when hasFile). */
    public void startDownloading(final File file, final String url, final boolean hasFile) {
        this.file = file;
        this.path = file.getAbsolutePath();
        this.hasFile = hasFile;
        this.applyButton.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.progressBar.setProgress(0);
        this.progressText.setVisibility(View.VISIBLE);
        this.progressText.setText("0%");
        // The network call runs off the main thread. The dialog's fields are set before start(),
        // so the thread and later callbacks see them.
        this.downloadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                download(file, url, hasFile);
            }
        });
        this.downloadThread.start();
    }

    private void download(File target, String url, boolean unzip) {
        // Writing to "<name>.part" keeps the target path free of a half-written file until the
        // download completes.
        final File temp = new File(target.getParentFile(), target.getName() + ".part");
        // The folder that holds the download may not exist yet on a first download.
        target.getParentFile().mkdirs();
        try {
            final Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                final ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength() is -1 when the size is unknown, and then no progress is posted.
                final long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    final byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Checked once per 8192-byte chunk. An interrupt from dismiss() turns into
                        // an IOException, which takes the cleanup path below.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new IOException("cancelled");
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done is a long, so done*100 cannot overflow. For example, 4096 of
                            // 16384 bytes gives 409600/16384 = 25%.
                            postProgress((int) (done * 100 / total));
                        }
                    }
                }
            }
            if (unzip) {
                unzip(temp, target);
                temp.delete();
            } else if (!temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onDownloadFinished();
                }
            });
        } catch (final Exception e) {
            // Any failure, including cancellation, removes the partial file. The toast appears
            // only if the dialog is still showing, so a user-closed dialog stays silent.
            temp.delete();
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isShowing()) {
                        Toast.makeText(getContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                }
            });
        }
    }

    private void postProgress(final int percent) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(percent);
                progressText.setText(percent + "%");
            }
        });
    }

    private void onDownloadFinished() {
        if (this.listener != null) {
            // With hasFile the folder goes to onDownloaded. Otherwise the file path goes to
            // onError, which is the result a plain-file download receives.
            if (this.hasFile) {
                this.listener.onDownloaded(this.file);
            } else {
                this.listener.onError(this.path);
            }
        }
        if (isShowing()) {
            dismiss();
        }
    }

    private static void unzip(File zip, File folder) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            final byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                final File out = new File(folder, entry.getName());
                // Compares canonical paths. An entry such as "../a.txt" resolves outside folder
                // and stops the unpack with an IOException.
                if (!out.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    throw new IOException("entry outside folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Entries can arrive without a directory entry for their parent, so the parents
                // are created here.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int read;
                    // On a ZipInputStream, read returns -1 at the end of the current entry, so
                    // only this entry is copied.
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // Interrupts rather than waits; the thread notices at its next chunk and cleans up.
        if (this.downloadThread != null && this.downloadThread.isAlive()) {
            this.downloadThread.interrupt();
        }
        super.dismiss();
    }
}
