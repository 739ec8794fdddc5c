/*
 * Turns Volley network responses into JSON results or readable error text. parseNetworkResponse
 * picks one of two decode paths from the Transfer-Encoding header, and both paths end with a
 * success that carries cache data from the headers or with a ParseError.
 */
package sdk.networking;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

	/**
	 * Decodes the raw bytes of the error's response as UTF-8. If that throws, for example because
	 * the error has no networkResponse, the stack trace is printed and null is returned.
	 */
	static String errorBodyToString(VolleyError error) {
		String errorBody = null;

		try {
			errorBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return errorBody;
	}

	static Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		// Chunked bodies are read as plain UTF-8; anything else is tried as gzip first,
		// then decoded with the charset from the headers
		if ("chunked".equals(response.headers.get("Transfer-Encoding"))) {
			try {
				String jsonString = new String(response.data, StandardCharsets.UTF_8);
				return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
			} catch (JSONException je) {
				return Response.error(new ParseError(je));
			}
		} else {
			String jsonString = "";
			try {
				// If the bytes are not gzip, this constructor throws an IOException, which sends
				// control to the charset fallback below.
				GZIPInputStream gStream = new GZIPInputStream(new ByteArrayInputStream(response.data));
				InputStreamReader reader = new InputStreamReader(gStream);
				BufferedReader in = new BufferedReader(reader);
				String read;

				// Line terminators are dropped as lines are joined, so a body that spans several
				// lines is parsed as one string.
				while ((read = in.readLine()) != null) {
					jsonString += read;
				}

				reader.close();
				in.close();
				gStream.close();
			} catch (IOException e) {
				try {
					jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
				} catch (UnsupportedEncodingException enc) {
					// The wrapped cause is the earlier gzip IOException, not the charset
					// exception.
					return Response.error(new ParseError(e));
				}
			}

			try {
				return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
			} catch (JSONException e) {
				return Response.error(new ParseError(e));
			}
		}
	}

}
