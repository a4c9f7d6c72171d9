/*
 * Base class for Robolectric tests that need the school server. Before each test it starts the
 * server once for the whole run and points ServiceFactory's base address at it through the system
 * property. After each test it puts the date settings back to English and AD. Subclasses get
 * helpers to build a ViewModel outside any activity and to wait for answers by running the main
 * looper, where Retrofit delivers its callbacks.
 */
package dynamic.school;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dynamic.school.network.ServiceFactory;
import dynamic.school.utils.DateUtils;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolserver.SchoolServer;

/**
 * Runs a test in Robolectric with the app pointed at the school server's stand-in from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithSchoolServer {

    private static SchoolServer server;

    @Before
    public void pointAppAtServer() throws IOException {
        // The server is static: it is started once and reused by every later test in the same JVM,
        // and nothing here stops it.
        if (server == null) {
            // 0 asks for any free port; port() gives back the one in use.
            server = SchoolServer.start(0);
        }
        pointAppAt("http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void resetDateSettings() {
        DateUtils.setEnglish(true);
        DateUtils.setAdFormat(true);
    }

    protected static void pointAppAt(String baseUrl) {
        System.setProperty(ServiceFactory.BASE_URL_SETTING, baseUrl);
    }

    /**
     * Points the app at a port where nothing listens.
     */
    protected static void pointAppAtNoServer() throws IOException {
        // The socket takes a free port and closes when the try block ends, leaving a port with
        // most likely no listener, so calls fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            pointAppAt("http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    /**
     * Each call uses a new ViewModelStore, so each call makes a new ViewModel that no other test
     * shares.
     */
    protected static <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(new ViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())).get(type);
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most.
     */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds with a 10 ms sleep make up the ten seconds; each round runs the queued
        // main-looper tasks, such as Retrofit callbacks.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    /**
     * The first value the LiveData delivers, null included.
     */
    protected static <T> T await(LiveData<T> data) throws InterruptedException {
        List<T> values = new ArrayList<>();
        // observeForever needs no lifecycle owner; the observer stays attached, and only the first
        // collected value is returned.
        data.observeForever(values::add);
        idleUntil(() -> !values.isEmpty());
        return values.get(0);
    }
}
