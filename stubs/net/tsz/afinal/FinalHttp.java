// Stand-in written for this project for the afinal library's FinalHttp,
// which is not available here: a small HTTP client on HttpURLConnection.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class FinalHttp {

	/**
	 * Fixed at 15 seconds with no way to change it, whereas afinal's FinalHttp lets callers set
	 * the timeout through configTimeout.
	 */
	private static final int TIMEOUT_MS = 15000;

	private final Map<String, String> headers = new LinkedHashMap<>();

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public void get(String url, AjaxCallBack<? extends Object> callBack) {
		send("GET", url, null, callBack);
	}

	public void post(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
		send("POST", url, params == null ? new AjaxParams() : params, callBack);
	}

	/** Delivers onStart, then runs the request on its own thread; all callbacks go to the main thread. */
	@SuppressWarnings("unchecked")
	private void send(String method, String url, AjaxParams params, AjaxCallBack<? extends Object> anyCallBack) {
		AjaxCallBack<Object> callBack = (AjaxCallBack<Object>) anyCallBack;
		Handler handler = new Handler(Looper.getMainLooper());
		Map<String, String> sentHeaders = new LinkedHashMap<>(headers);
		handler.post(() -> {
			callBack.onStart();
			// Each call gets a new daemon thread and a single attempt; afinal's FinalHttp instead
			// runs requests on a shared thread pool and retries failed ones.
			Thread worker = new Thread(() -> {
				int status = 0;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					try {
						conn.setConnectTimeout(TIMEOUT_MS);
						conn.setReadTimeout(TIMEOUT_MS);
						conn.setRequestMethod(method);
						sentHeaders.forEach(conn::setRequestProperty);
						if (params != null) {
							writeBody(conn, params);
						}
						status = conn.getResponseCode();
						String body = readBody(status < 400 ? conn.getInputStream() : conn.getErrorStream());
						if (status >= 200 && status < 300) {
							handler.post(() -> callBack.onSuccess(body));
						} else {
							String msg = body.isEmpty() ? "HTTP " + status + " " + conn.getResponseMessage() : body;
							IOException e = new IOException("HTTP " + status + " for " + method + " " + url);
							int code = status;
							handler.post(() -> callBack.onFailure(e, code, msg));
						}
					} finally {
						conn.disconnect();
					}
				} catch (Exception e) {
					int code = status;
					String msg = e.getMessage() != null ? e.getMessage() : e.toString();
					handler.post(() -> callBack.onFailure(e, code, msg));
				}
			}, "FinalHttp " + method);
			worker.setDaemon(true);
			worker.start();
		});
	}

	private static void writeBody(HttpURLConnection conn, AjaxParams params) throws IOException {
		conn.setDoOutput(true);
		if (params.getFileParams().isEmpty()) {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> p : params.getTextParams().entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(encode(p.getKey())).append('=').append(encode(p.getValue()));
			}
			byte[] bytes = form.toString().getBytes(StandardCharsets.UTF_8);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			conn.setFixedLengthStreamingMode(bytes.length);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(bytes);
			}
			return;
		}
		String boundary = "----FinalHttp" + UUID.randomUUID().toString().replace("-", "");
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		try (OutputStream out = conn.getOutputStream()) {
			for (Map.Entry<String, String> p : params.getTextParams().entrySet()) {
				writeAscii(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\""
						+ quote(p.getKey()) + "\"\r\n\r\n");
				out.write((p.getValue() == null ? "" : p.getValue()).getBytes(StandardCharsets.UTF_8));
				writeAscii(out, "\r\n");
			}
			for (Map.Entry<String, File> p : params.getFileParams().entrySet()) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + quote(p.getKey())
						+ "\"; filename=\"" + quote(p.getValue().getName())
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
				Files.copy(p.getValue().toPath(), out);
				writeAscii(out, "\r\n");
			}
			writeAscii(out, "--" + boundary + "--\r\n");
		}
	}

	private static String readBody(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static void writeAscii(OutputStream out, String s) throws IOException {
		out.write(s.getBytes(StandardCharsets.US_ASCII));
	}

	private static String encode(String s) {
		return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
	}

	private static String quote(String s) {
		return s.replace("\"", "%22").replace("\r", "").replace("\n", "");
	}
}
