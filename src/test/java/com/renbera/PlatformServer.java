/*
 * Starts a Python server process for the tests, waits until its port accepts connections, and lets
 * tests run the Robolectric main looper until a condition holds. start and stop share the static
 * process field. start launches nothing when a server already answers on the port, so repeated
 * calls across tests reuse one server.
 */
package com.renbera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/** Runs the platform stand-in (stubs/platform) on the port the app's platform_url names. */
public final class PlatformServer {
    private static Process process;

    public static synchronized void start() throws Exception {
        if (answers()) {
            return;
        }
        // Output and error are merged and discarded, so a server that fails to start leaves no log
        // here.
        process = new ProcessBuilder("python3", "stubs/platform/server.py", "--port", "8765")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // The hook destroys the child process when the JVM exits, so a run that never calls stop
        // does not leave the server running.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Polls up to 100 times at 100 ms, about 10 seconds; if the server never answers, start
        // still returns and later requests fail.
        for (int i = 0; i < 100 && !answers(); i++) {
            Thread.sleep(100);
        }
    }

    public static synchronized void stop() throws InterruptedException {
        // Needs a process that this class launched; waitFor blocks until it has exited, so the
        // port is free for the next start.
        process.destroy();
        process.waitFor();
    }

    private static boolean answers() {
        try (Socket ignored = new Socket("localhost", 8765)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive on it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds with a 20 ms sleep, at least 10 seconds in total; each round first runs
        // the pending main-looper tasks so that results posted from background threads are
        // delivered before the check.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
