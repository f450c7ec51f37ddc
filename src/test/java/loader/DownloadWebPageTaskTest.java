/*
 * Runs DownloadWebPageTask on three URLs, the middle one unreachable, against a local server that
 * echoes each request path, and expects the remaining bodies joined in order.
 */
package loader;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloadWebPageTaskTest {

	@Test
	public void joinsBodiesSkippingFailedUrl() throws Exception {
		// Port 0 lets the system choose a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", http -> {
			byte[] body = http.getRequestURI().getPath().getBytes();
			http.sendResponseHeaders(200, body.length);
			http.getResponseBody().write(body);
			http.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// Binding and then closing gives a port with no listener, so the request to it fails.
		ServerSocket closed = new ServerSocket(0);
		closed.close();

		StringBuilder results = new StringBuilder();
		DownloadWebPageTask task = new DownloadWebPageTask();
		task.setOnTaskFinishedEvent(results::append);
		task.setOnTaskFinishedEvent(null);
		task.execute(base + "/a", "http://127.0.0.1:" + closed.getLocalPort(), base + "/b").get();
		// Drains the main looper so that callbacks the task posted there run before the assertion.
		ShadowLooper.idleMainLooper();
		server.stop(0);

		assertEquals("/a/b", results.toString());
	}

}
