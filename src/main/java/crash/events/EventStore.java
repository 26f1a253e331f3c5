/*
 * Stores crash report events as UTF-8 text files inside per-session directories and caps how many
 * each session keeps. Each persisted event is named from a per-instance counter. After every
 * write, the session's trimmable events are sorted oldest first and deleted until the count is
 * within the configured maximum. Report files from three directories are gathered, with priority
 * and native reports ahead of plain ones.
 */
package crash.events;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import data.DataSource;

import model.CrashReport;

import serialization.ReportSerializer;

import settings.Settings;
import settings.SettingsController;

import strings.StringConcat;

public final class EventStore {
    /**
     * "event" plus a ten-digit counter is exactly 15 characters, so comparing this many characters
     * orders event files by number.
     */
    public static final int MAX_PREFIX_LENGTH = 15;
    /**
     * Starts at 0 for each EventStore, so numbering restarts with a new instance.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;
    public final SettingsController settings;
    public final DataSource dataSource;
    public static final ReportSerializer serializer = new ReportSerializer();
    public static final FileSortComparator NAME_ORDER = new FileSortComparator(0);
    public static final EventFileFilter EVENT_FILTER = new EventFileFilter();
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public EventStore(FileStore fileStore, SettingsController settings, DataSource dataSource) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.dataSource = dataSource;
    }

    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    public static String readTextFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns 0 only for an empty buffer, so with 8192 bytes this loop ends at
                // end of file (-1).
                if (read <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF8_CHARSET);
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        }
    }

    public static void writeTextFile(File file, String str) throws IOException {
        // FileOutputStream truncates an existing file, so the text replaces any earlier contents.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
            outputStreamWriter.write(str);
        }
    }

    public final ArrayList getAllReportFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore store = this.fileStore;
        arrayList.addAll(FileStore.toList(store.priorityReportsDir.listFiles()));
        arrayList.addAll(FileStore.toList(store.nativeReportsDir.listFiles()));
        FileSortComparator comparator = NAME_ORDER;
        // Priority and native reports are sorted together by name, descending, and placed before
        // the reports directory, which is sorted on its own and appended after them.
        Collections.sort(arrayList, comparator);
        List reports = FileStore.toList(store.reportsDir.listFiles());
        Collections.sort(reports, comparator);
        arrayList.addAll(reports);
        return arrayList;
    }

    public final NavigableSet getSessionIdsDescending() {
        // Session ids are the entry names of the sessions directory in reverse natural string
        // order.
        return new TreeSet(FileStore.toList(this.fileStore.sessionsDir.list())).descendingSet();
    }

    public final void persistEvent(CrashReport.Session.Event event, String str, boolean skipTrim) {
        FileStore store = this.fileStore;
        Settings.SessionData sessionData = this.settings.getSettings().sessionData;
        serializer.getClass();
        String encoded = ReportSerializer.ENCODER.encode(event);
        int andIncrement = this.eventCounter.getAndIncrement();
        try {
            // Counter 42 gives "event0000000042", or "event0000000042_" when skipTrim is set; the
            // trailing _ keeps the file out of CompletedEventFilter and so out of trimming.
            writeTextFile(store.getSessionFile(str, StringConcat.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(andIncrement)), skipTrim ? "_" : "")), encoded);
        } catch (IOException e) {
            // A failed write is only logged; trimming still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, e);
        }
        CompletedEventFilter completedEventFilter = new CompletedEventFilter();
        store.getClass();
        File file = new File(store.sessionsDir, str);
        // Creates the session directory if it is absent before listing its events.
        file.mkdirs();
        List<File> events = FileStore.toList(file.listFiles(completedEventFilter));
        Collections.sort(events, new SessionPrefixComparator());
        int size = events.size();
        // Delete the oldest trimmable events until the configured limit is met.
        for (File file2 : events) {
            // With 7 completed events and maxEvents 5, the first two in sorted order are deleted
            // and the loop stops at size 5.
            if (size <= sessionData.maxEvents) {
                break;
            }
            FileStore.deleteFile(file2);
            size--;
        }
    }
}
