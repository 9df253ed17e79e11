/*
 * Function whose kind picks the job. Kind 0 wraps a v11 response stream in a JsonSignalReader and
 * attaches the JSON form of an s40's w field. Any other kind swallows a Throwable, optionally
 * reporting it, and yields null. Both results are returned through s02.v.
 */
package ads2;

import adsclient.AdsSettings;
import adsclient.JsonFactory;

import adsinternal.AdsGlobals;

import android.util.JsonReader;

import com.google.android.gms.internal.ads.af1;
import com.google.android.gms.internal.ads.g02;
import com.google.android.gms.internal.ads.s02;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.v11;
import com.google.android.gms.internal.ads.zp;

import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class FallbackSignalFunction implements g02 {
  public final Object value;
  public final int kind;

  public FallbackSignalFunction(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final futures.ListenableSignal e(Object object) throws IOException {
      switch (this.kind) {
        case 0: {
          v11 response = (v11) object;
          // response.a is only wrapped here, not read. The stream is consumed later through the
          // JsonSignalReader.
          InputStreamReader streamReader = new InputStreamReader(response.a);
          final JsonSignalReader reader = new JsonSignalReader(new JsonReader(streamReader), response.b);

          s40 info = (s40) this.value;
          try {
            reader.requestJson = JsonFactory.instance.converter.toJson(info.w).toString();
          } catch (JSONException e) {
            // A conversion failure falls back to "{}", so requestJson is always set on this path.
            reader.requestJson = "{}";
          }
          return s02.v(reader);
        }
        default: {
          af1 afTask = (af1) this.value;
          Throwable error = (Throwable) object;
          // Reporting depends on flag zp.W1. Either way the Throwable does not propagate from this
          // function, and s02.v receives null.
          if ((Boolean) AdsSettings.instance.flags.get(zp.W1))
          {
            // The label is a fixed prefix plus afTask.a.a(). For example, a value "x" gives
            // "OptionalSignalTimeout:x".
            String errInfo = "OptionalSignalTimeout:" + afTask.a.a();
            AdsGlobals.instance.errorReporter.report(errInfo, error);
          }
          return s02.v(null);
        }
      }
  }
}
