/*
 * Turns a raw Volley response body into a JSONObject. It first tries to gunzip the body and
 * otherwise decodes it as text with the charset named in the response headers. A successful result
 * carries cache metadata from the headers, and any decode or JSON failure comes back as a
 * ParseError result rather than a thrown exception.
 */
package vallavia.networking;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    static Response parseResponse(NetworkResponse response) {
        String data = "";
        try {
            // The GZIPInputStream constructor reads the gzip header and throws an IOException when
            // the bytes are not gzip data, which sends control to the plain-text branch.
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(response.data));

            InputStreamReader reader = new InputStreamReader(gis);
            BufferedReader in = new BufferedReader(reader);

            String read;
            while ((read = in.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined without them.
                data+=read;
            }
            reader.close();
            in.close();
            gis.close();
        } catch (IOException e) {
            // not gzip-compressed: decode the body with the charset from the headers
            try {
                data = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            } catch (UnsupportedEncodingException encodingException) {
                return Response.error(new ParseError(e));
            }
        }
        try {
            return Response.success(
                    new JSONObject(data),
                    HttpHeaderParser.parseCacheHeaders(response)
            );
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
