package com.eldevex.damacagentsapp.android;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

/** Starts the backend replacement (stubs/backend/server.py) on a free loopback port and points the app at it. */
public final class Backend {
  private static Process process;

  public static synchronized String start() throws Exception {
    if (process == null) {
      process = launch("target/backend.log", "{}");
      Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
    }
    return System.getProperty("backend.url");
  }

  /** Runs body against a backend of its own, fresh from the seed, for a test whose changes (a sold unit) others must not see. */
  public static synchronized void alone(org.junit.function.ThrowingRunnable body) throws Throwable {
    alone("{}", body);
  }

  /** The same, on a backend whose seed has seedChanges (JSON: seed keys and the values that replace theirs) put over it. */
  public static synchronized void alone(String seedChanges, org.junit.function.ThrowingRunnable body) throws Throwable {
    String shared = start();
    Process own = launch("target/backend-alone.log", seedChanges);
    try {
      body.run();
    } finally {
      own.destroy();
      System.setProperty("backend.url", shared);
    }
  }

  private static Process launch(String logFile, String seedChanges) throws Exception {
    int port;
    try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    File log = new File(logFile);
    log.getParentFile().mkdirs();
    ProcessBuilder pb = new ProcessBuilder("python3", "stubs/backend/server.py").redirectErrorStream(true)
        .redirectOutput(log);
    pb.environment().put("BACKEND_PORT", String.valueOf(port));
    pb.environment().put("BACKEND_SEED_CHANGES", seedChanges);
    Process started = pb.start();
    for (int i = 0; i < 100; i++) {
      try (Socket ignored = new Socket("127.0.0.1", port)) { break; } catch (Exception e) { Thread.sleep(100); }
    }
    System.setProperty("backend.url", "http://127.0.0.1:" + port);
    return started;
  }
}
