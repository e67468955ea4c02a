// Stand-in for SpigotMC's legacy version API, written for ServerPlugin: not the real one.
package org.spigotmc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/**
 * An HTTP server on 127.0.0.1, started with a port and pairs RESOURCE=VERSION (8199 56564=0.2 49946=0.3).
 * It answers a POST whose body names resource=N with N's version as one line, and an unknown resource with 404.
 */
public class VersionApi {

	public static void main(String[] args) throws IOException {
		start(args);
	}

	public static HttpServer start(String[] args) throws IOException {
		Map<String, String> versions = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=");
			versions.put(pair[0], pair[1]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine();
			String version = null;
			for (String field : String.valueOf(body).split("&")) {
				if (field.startsWith("resource=")) {
					version = versions.get(field.substring("resource=".length()));
				}
			}
			byte[] answer = (version == null ? "unknown resource\n" : version + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(version == null ? 404 : 200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		System.out.println("Version API on http://127.0.0.1:" + args[0] + "/api/general.php");
		return server;
	}
}
