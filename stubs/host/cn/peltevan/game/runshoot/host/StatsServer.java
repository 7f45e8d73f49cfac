package cn.peltevan.game.runshoot.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the YeSDK stats server (uniteEntrance) on 127.0.0.1. It answers init, login,
 * reportRole, order and logout with code 1000 and, as data, the object the request is about (init:
 * app, login and logout: user, reportRole: role, order: order); an app whose appid is 0 is unknown
 * and gets code 1001. What it received is kept, in order. start() points the game at it.
 */
public class StatsServer {
	/** Each request received: its name, the JSON posted and the reply. */
	public static final List<Object[]> received = Collections.synchronizedList(new ArrayList<Object[]>());

	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/uniteEntrance/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					answer(exchange);
				}
			});
			server.start();
		}
		System.setProperty("yesdk.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/uniteEntrance/");
	}

	/** @return the JSON last posted to that request, or null when none was */
	public static JSONObject last(String request) {
		synchronized (received) {
			for (int i = received.size() - 1; i >= 0; i--) {
				if (received.get(i)[0].equals(request)) {
					return (JSONObject) received.get(i)[1];
				}
			}
		}
		return null;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String request = path.substring(path.lastIndexOf('/') + 1);
		JSONObject reply = new JSONObject();
		JSONObject posted = null;
		try {
			posted = new JSONObject(read(exchange.getRequestBody()));
			String about = request.equals("init") ? "app" : request.equals("reportRole") ? "role"
					: request.equals("order") ? "order" : "user";
			JSONObject app = posted.optJSONObject("app");
			if (app == null || app.optInt("appid") == 0) {
				reply.put("code", 1001).put("msg", "unknown app");
			} else {
				reply.put("code", 1000).put("data", posted.optJSONObject(about));
			}
		} catch (JSONException e) {
			reply = new JSONObject(Collections.singletonMap("code", 1002));
		}
		received.add(new Object[] { request, posted, reply });
		byte[] body = reply.toString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}
}
