/*
 * Runs a scripted session against the extensions under Robolectric. Each non-comment line of a
 * calls file is split into words. A user step changes what the phone user grants, picks or owns; a
 * call step invokes an extension function through AirRuntime. After each call the host answers
 * every activity the game's activity started, using that state. It then prints the new status
 * events, the newest toast and selected log lines. The user state fields persist across lines, so
 * a setting holds for later calls until changed.
 */
package com.selrivik.werewolfkill.huawei;

import android.app.Activity;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.util.HwNotchSizeUtil;
import com.huawei.hms.support.api.hwid.SignInHuaweiId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The example: does the AIR runtime's and the phone user's part for the steps of a calls file
 * (-Dcalls=FILE, else the sample), and prints what reaches the game. The README gives the format.
 */
@RunWith(RobolectricTestRunner.class)
public class AneHost {
    /**
     * A word is a double-quoted run, captured without quotes in group 1 so it may hold spaces, or
     * a run of non-space characters in group 2; call ane f "a b" gives call, ane, f and a b.
     */
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    /**
     * Full permission names the user allows; each grant setting replaces the whole set.
     */
    private final Set<String> granted = new HashSet<>();
    /**
     * Picture given to the next camera or gallery request; null makes that request cancelled.
     */
    private File picture;
    private AirRuntime runtime;
    /**
     * Counts already printed, so each call prints only toasts and logs that are new since the
     * last.
     */
    private int toastsShown;
    private int logsShown;

    @Test
    public void run() throws Exception {
        // The calls system property picks the script, with the sample file as default.
        File calls = new File(System.getProperty("calls", "src/test/resources/sample-calls.txt"));
        runtime = new AirRuntime(PhoneUser.startGameActivity());
        // Prints matching logs from starting the game before the first step and marks them seen.
        printStandInLogs();
        for (String line : Files.readAllLines(calls.toPath())) {
            List<String> words = new ArrayList<>();
            // A line whose first non-blank character is # is blanked, yielding no words, and is
            // skipped like an empty line; a # later in a line is kept.
            Matcher matcher = WORD.matcher(line.replaceFirst("^\\s*#.*", ""));
            while (matcher.find()) {
                words.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
            }
            if (words.isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (words.get(0).equals("user")) {
                user(words.subList(1, words.size()));
            } else if (words.get(0).equals("call") && words.size() >= 3) {
                // Needs an extension and a function; the remaining words become string arguments.
                call(words.get(1), words.get(2), words.subList(3, words.size()).toArray(new String[0]));
            } else {
                System.out.println("  not a step: 'user KEY=VALUE...' or 'call EXTENSION FUNCTION ARG...'");
            }
        }
    }

    private void user(List<String> settings) {
        for (String setting : settings) {
            // Without '=' indexOf is -1, so the key is empty and the value is the whole setting,
            // which falls to unknown setting.
            String key = setting.substring(0, Math.max(setting.indexOf('='), 0));
            String value = setting.substring(setting.indexOf('=') + 1);
            boolean none = value.equals("none");
            if (key.equals("grant")) {
                granted.clear();
                // grant=none empties the set; grant=CAMERA,RECORD_AUDIO allows
                // android.permission.CAMERA and android.permission.RECORD_AUDIO.
                for (String permission : none ? new String[0] : value.split(",")) {
                    granted.add("android.permission." + permission.trim());
                }
            } else if (key.equals("picture")) {
                picture = none ? null : new File(value);
            } else if (key.equals("account")) {
                // Four padding commas and a -1 limit keep at least five fields, so open-1,Name
                // gives ["open-1", "Name", "", "", "", ""] and the last three account fields are
                // empty.
                String[] account = (value + ",,,,").split(",", -1);
                HMSAgent.Hwid.setDeviceAccount(none ? null
                        : new SignInHuaweiId(account[0], account[1], account[2], account[3], account[4]));
            } else if (key.equals("notch")) {
                // Written as WIDTHxHEIGHT, so notch=120x80 becomes {120, 80}; none passes null, as
                // the tests do for a phone without a notch.
                String[] size = value.split("x");
                HwNotchSizeUtil.setNotchSize(none ? null
                        : new int[] {Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim())});
            } else {
                System.out.println("  unknown setting: " + setting);
            }
        }
    }

    private void call(String extensionId, String function, String[] args) throws Exception {
        // Event count before the call, so only events this call produced are printed below.
        int events = runtime.events.size();
        runtime.call(extensionId, function, args);
        // Keeps taking activities the game's activity started until none is left, answering each
        // in turn.
        for (Activity started; (started = PhoneUser.startedActivity(runtime.gameActivity)) != null; ) {
            System.out.println("  started " + started.getClass().getSimpleName());
            for (String answer : PhoneUser.answerPermissions(started, granted)) {
                System.out.println("  permission " + answer);
            }
            // Called even with no picture, which cancels a pending request; null means the
            // activity made no request.
            String request = PhoneUser.answerPicture(started, picture);
            if (request != null) {
                System.out.println("  " + request + ": " + (picture == null ? "cancelled" : "answered with " + picture));
            }
        }
        for (AirRuntime.Event event : runtime.events.subList(events, runtime.events.size())) {
            System.out.println("  event " + event.code() + " " + event.level());
        }
        // Only the newest toast's text is printed, even if the call showed several.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
        }
        printStandInLogs();
    }

    private void printStandInLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem log : logs.subList(logsShown, logs.size())) {
            // Logs with other tags are counted as seen but never printed.
            if (log.tag.equals("HMSAgent") || log.tag.equals("LayoutParamsEx")) {
                System.out.println("  log " + log.tag + ": " + log.msg);
            }
        }
        logsShown = logs.size();
    }
}
