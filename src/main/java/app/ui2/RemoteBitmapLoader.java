package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Suspend block that downloads an image from $url and wraps the decoded bitmap in ImageBitmap. The
 * result is null on any failure or undecodable data.
 */
public final class RemoteBitmapLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $url;

    public RemoteBitmapLoader(String url, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoteBitmapLoader(this.$url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh instance through create, so one loader can be started more than
        // once.
        return ((RemoteBitmapLoader) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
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
                return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmapDecodeStream);
            }
        } catch (Throwable unused) {
            // a failed download leaves no image
        }
        return null;
    }
}
