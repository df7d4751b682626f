package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Suspend block that downloads an image from $url and wraps the decoded bitmap in m0.f_2. The
 * result is null on any failure or undecodable data.
 */
public final class RemoteBitmapLoader extends e2.i_2 implements l2.e_2 {
    public final String $url;

    public RemoteBitmapLoader(String url, c2.c_2 continuation) {
        super(2, continuation);
        this.$url = url;
    }

    @Override
    public final c2.c_2 m(c2.c_2 continuation, Object obj) {
        return new RemoteBitmapLoader(this.$url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh instance through m, so one loader can be started more than
        // once.
        return ((RemoteBitmapLoader) m((c2.c_2) continuation, coroutineScope)).q(Y1.n_2.a);
    }

    @Override
    public final Object q(Object obj) {
        Q.g0_2.Z(obj);
        try {
            URLConnection connection = new URL(this.$url).openConnection();
            // Both timeouts are 5000 ms, so a stalled host fails within about five seconds for
            // connecting and again for reading.
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream stream = connection.getInputStream();
            Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(stream);
            stream.close();
            if (bitmapDecodeStream != null) {
                return new m0.f_2(bitmapDecodeStream);
            }
        } catch (Throwable unused) {
            // a failed download leaves no image
        }
        return null;
    }
}
