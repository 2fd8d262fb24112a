/*
 * Stores report events as UTF-8 text files in per-session directories owned by the
 * UpdateInstaller, and lists stored files and session ids. persistEvent encodes an event, names
 * its file from the per-instance mId counter, writes it, then trims the session's unpinned event
 * files to the configured maxEvents; readFile and writeFile do the raw I/O.
 */
package app.storage;

import util.StringUtils;

import android.util.Log;

import config.StoreConfig;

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

import model.Report;

import serialization.ReportSerializer;

import settings.Settings;
import settings.SettingsProvider;

public final class EventFileStore {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final ReportSerializer SERIALIZER = new ReportSerializer();
    public static final int PREFIX_LENGTH = 15;
    public static final MultiModeComparator FILE_COMPARATOR = new MultiModeComparator(0);
    public static final PrefixFilenameFilter STARTSWITH_EVENT = new PrefixFilenameFilter(0);
    public final AtomicInteger mId = new AtomicInteger(0);
    public final UpdateInstaller updateInstaller;
    public final SettingsProvider swarmSettings;
    public final StoreConfig zdtConfig;

    public EventFileStore(UpdateInstaller updateInstaller, SettingsProvider swarmSettings, StoreConfig zdtConfig) {
        this.updateInstaller = updateInstaller;
        this.swarmSettings = swarmSettings;
        this.zdtConfig = zdtConfig;
    }

    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    public static String readFile(File file) throws IOException {
        // Bytes are collected in 8 KB chunks and decoded once at the end, so a multi-byte UTF-8
        // character split across two reads still decodes correctly; a read of -1 ends the loop.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try (FileInputStream inputStream = new FileInputStream(file)) {
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    return new String(outputStream.toByteArray(), UTF_8);
                }
                outputStream.write(buffer, 0, read);
            }
        }
    }

    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream opens in overwrite mode, so an existing file is replaced;
        // try-with-resources closes the writer, which also flushes it.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            writer.write(content);
        }
    }

    public final ArrayList listEventFiles() {
        ArrayList arrayList = new ArrayList();
        UpdateInstaller installer = this.updateInstaller;
        // Critical and sending files are merged and sorted together by name in descending order,
        // and events-directory files, sorted the same way, are appended after them.
        arrayList.addAll(UpdateInstaller.areAllConstraintsMet(installer.criticalsDir.listFiles()));
        arrayList.addAll(UpdateInstaller.areAllConstraintsMet(installer.sendingDir.listFiles()));
        Collections.sort(arrayList, FILE_COMPARATOR);
        List eventFiles = UpdateInstaller.areAllConstraintsMet(installer.eventsDir.listFiles());
        Collections.sort(eventFiles, FILE_COMPARATOR);
        arrayList.addAll(eventFiles);
        return arrayList;
    }

    public final NavigableSet listSessionIds() {
        // Session directory names are deduplicated by the TreeSet and returned in reverse natural
        // order.
        return new TreeSet(UpdateInstaller.areAllConstraintsMet(this.updateInstaller.sessionsDir.list())).descendingSet();
    }

    public final void persistEvent(Report.Session.Event event, String sessionId, boolean pinned) {
        UpdateInstaller installer = this.updateInstaller;
        Settings.SessionData sessionData = this.swarmSettings.getSettings().sessionData;
        String content = ReportSerializer.ENCODER.encode(event);
        int index = mId.getAndIncrement();
        // Example: counter 7 gives "event0000000007", or "event0000000007_" when pinned; "event"
        // plus ten digits is exactly the 15 characters of PREFIX_LENGTH.
        String fileName = StringUtils.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(index)), pinned ? "_" : "");
        try {
            writeFile(installer.sessionFile(sessionId, fileName), content);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        EventFilenameFilter filter = new EventFilenameFilter(0);
        File sessionDir = new File(installer.sessionsDir, sessionId);
        sessionDir.mkdirs();
        // The mode-0 filter skips names ending in "_", so pinned files are never counted or
        // deleted, and sorting on the 15-character prefix orders the zero-padded counters
        // numerically, lowest first.
        List list = UpdateInstaller.areAllConstraintsMet(sessionDir.listFiles(filter));
        Collections.sort(list, new FileSortComparator(0));
        // Deletes the lowest-numbered unpinned event files until the count is within the limit
        int size = list.size();
        for (File file : (List<File>) list) {
            // Example: with maxEvents 4 and six unpinned files, the first two in sorted order are
            // deleted.
            if (size <= sessionData.maxEvents) {
                break;
            }
            UpdateInstaller.deleteFile(file);
            size--;
        }
    }
}
