package com.jalderia.zalratec;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;

import stubserver.StubServer;

/**
 * Runs a test in Robolectric against the server stand-in: one StubServer for the whole run, on the
 * address of the app's base-URL setting (app.baseUrl, set by surefire). The stand-in's classes (and
 * the gson they hand out) stay outside Robolectric's sandbox, so every test sees the same server.
 * Each test starts from the server's seed.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static StubServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The running server stand-in; started on first use. */
    public static synchronized StubServer server() {
        if (server == null) {
            URI base = URI.create(System.getProperty("app.baseUrl", "http://127.0.0.1:18181/"));
            try {
                server = new StubServer(base.getPort(), System.getProperty("stubserver.seed")).start();
            } catch (IOException e) {
                throw new IllegalStateException("server stand-in did not start on " + base, e);
            }
        }
        return server;
    }

    /**
     * Each test starts from the server's seed, whatever the tests before it sent, and with a new
     * default EventBus (the sandbox keeps static state, so earlier tests' screens would still listen).
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        server().state().reset();
        Field bus = bootstrappedMethod.getDeclaringClass().getClassLoader()
                .loadClass("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** Each test's screens are destroyed before the next test starts (TestSupport.closeScreens). */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("com.jalderia.zalratec.TestSupport")
                    .getMethod("closeScreens").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        server();
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("com.google.gson")
                .doNotAcquireClass(AppTestRunner.class.getName())
                .build();
    }
}
