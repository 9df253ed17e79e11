/*
 * Runnable that dispatches on kind to one of nine unrelated jobs, with first and second holding
 * that job's inputs. The dedicated constructors fix kind at 4, 2 or 8. The general one lets the
 * caller pick, and any kind outside 0 to 7 runs the default branch, which expects an AdMessage and
 * an AdRequestRunner. The jobs include passing an adapter to a callback, forwarding errors and
 * events, starting a JavaScript engine with load, reload and timeout handlers, writing
 * length-prefixed bytes, posting work to an executor, and handing a message to a service client.
 */
package ads2;

import adsclient.AdsSettings;

import adsinternal.AdsGlobals;

import android.os.Handler;
import android.view.View;

import clientutil.Logger;

import com.google.android.gms.internal.ads.an2;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.h80;
import com.google.android.gms.internal.ads.hm2;
import com.google.android.gms.internal.ads.ic0;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.ky;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.mf0;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.nq2;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.qo1;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.s02;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.u02;
import com.google.android.gms.internal.ads.uv0;
import com.google.android.gms.internal.ads.wo1;
import com.google.android.gms.internal.ads.zp;

import adsutil.DebugLog;
import adsutil.IntentRouter;

import device.DeviceFlags;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import listeners.EngineLoadedListener;

import service.AdMessage;
import service.AdRequestRunner;
import service.AdServiceClient;

import streams.CloseUtils;

import validation.StringChecks;

public final class DeferredTask implements Runnable {
  public final Object first;
  public final Object second;
  public final int kind;

  /**
   * Argument order is first, then kind, then second, unlike the other constructors.
   */
  public DeferredTask(Object first, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 4 always stores "about:blank" as second, while its branch reads only first.
   */
  public DeferredTask(ic0 first) {
    this.kind = 4;
    this.first = first;
    this.second = "about:blank";
  }

  public DeferredTask(sy first, ry listener) {
    this.kind = 2;
    this.first = first;
    this.second = listener;
  }

  /**
   * The message goes into first and the runner into second, which is how the default branch reads
   * them back.
   */
  public DeferredTask(AdRequestRunner runner, AdMessage message) {
    this.kind = 8;
    this.second = runner;
    this.first = message;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        AdWebViewOwner owner = (AdWebViewOwner) this.first;
        uv0[] adapters = (uv0[]) this.second;
        // Only slot 0 is read. SignalJsonFunction.e writes adapters[0], and while the slot is
        // still null nothing is passed to adapterCallback.
        uv0 adapter = adapters[0];
        if (adapter != null) {
          u02 future = s02.v(adapter);
          owner.adapterCallback.b(future);
        }
        break;
      }

      case 1: {
        c1_2 listener = (c1_2) this.first;
        Exception error = (Exception) this.second;
        ((an2) listener.b).w.p.n(error);
        break;
      }

      case 2: {
        sy jsFactory = (sy) this.first;
        ry listener = (ry) this.second;
        // startTime is taken before the engine is created, and the same timings list is shared by
        // the jy load listener and the my timeout check, so both work from one start point.
        long startTime = System.currentTimeMillis();
        ArrayList timings = new ArrayList<>();
        fy engine;
        try {
          DebugLog.trace("loadJavascriptEngine > Before createJavascriptEngine");
          engine = new fy(jsFactory.b, jsFactory.d);
          DebugLog.trace("loadJavascriptEngine > After createJavascriptEngine");
        } catch (Throwable t) {
          Logger.error("Error creating webview.", t);
          if ((Boolean) AdsSettings.instance.flags.get(zp.W6)) {
            listener.d("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", t);
            return;
          }
          AdsGlobals.instance.errorReporter.report("SdkJavascriptFactory.loadJavascriptEngine", t);
          listener.c();
          return;
        }
        DebugLog.trace("loadJavascriptEngine > Before setting new engine loaded listener");
        jy loadedListener = new jy(startTime, engine, listener, jsFactory, timings);
        // The load listener, /jsLoaded and /requestReload handlers are all attached before any of
        // the load calls below.
        engine.w.W().D = new EngineLoadedListener(loadedListener);
        DebugLog.trace("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
        engine.C("/jsLoaded", new ky(jsFactory, startTime, listener, engine));
        // ly needs the holder and the holder needs ly, so the holder is created first and its w
        // field is filled in after ly exists.
        p_2 handlerHolder = new p_2(1);
        ly reloadHandler = new ly(jsFactory, engine, handlerHolder);
        handlerHolder.w = reloadHandler;
        DebugLog.trace("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
        engine.C("/requestReload", reloadHandler);
        // path must not be null: the trace line tolerates null through String.valueOf, but
        // endsWith would throw.
        String path = jsFactory.c;
        DebugLog.trace("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(path)));
        String message;
        // The shape of path picks the loader. A path ending in .js is embedded in a minimal page,
        // so "lib/a.js" yields <script src="lib/a.js">. A string starting with <html> goes to ck
        // as is, and anything else is handed to cy.
        if (path.endsWith(".js")) {
          DebugLog.trace("loadJavascriptEngine > Before newEngine.loadJavascript");
          DebugLog.trace("loadJavascript on adWebView from path: ".concat(path));
          String html = String.format(
              "<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
              path);
          fy.a(new dy(engine, 0, html));
          message = "loadJavascriptEngine > After newEngine.loadJavascript";
        } else if (path.startsWith("<html>")) {
          DebugLog.trace("loadJavascriptEngine > Before newEngine.loadHtml");
          DebugLog.trace("loadHtml on adWebView from html");
          fy.a(new ck(1, engine, path));
          message = "loadJavascriptEngine > After newEngine.loadHtml";
        } else {
          DebugLog.trace("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
          DebugLog.trace("loadHtmlWrapper on adWebView from path: ".concat(path));
          fy.a(new cy(engine, 0, path));
          message = "loadJavascriptEngine > After newEngine.loadHtmlWrapper";
        }
        DebugLog.trace(message);
        DebugLog.trace("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
        Handler handler = IntentRouter.uiHandler;
        my timeoutCheck = new my(startTime, engine, listener, jsFactory, timings);
        // my is posted to the UI handler after the zp.c value in milliseconds, whether or not
        // loading has finished by then.
        handler.postDelayed(timeoutCheck,
            ((Integer) AdsSettings.instance.flags.get(zp.c)).intValue());
        break;
      }

      case 3: {
        OutputStream output = (OutputStream) this.first;
        byte[] data = (byte[]) this.second;
        DataOutputStream stream = null;
        try {
          stream = new DataOutputStream(output);
          // Writes a four-byte big-endian length and then the bytes. For 10 bytes, the stream gets
          // 00 00 00 0A followed by the data, so a reader knows exactly how much to read.
          stream.writeInt(data.length);
          stream.write(data);
        } catch (IOException e) {
          Logger.error("Error transporting the ad response", e);
          AdsGlobals.instance.errorReporter.report("LargeParcelTeleporter.pipeData.1", e);
        } finally {
          // Close the wrapping stream if it was created, otherwise the raw output.
          if (stream == null) {
            CloseUtils.closeQuietly(output);
          } else {
            CloseUtils.closeQuietly(stream);
          }
        }
        break;
      }

      case 4:
        ((ic0) this.first).n0();
        break;

      case 5:
        // The work is not run here. It is wrapped as a kind-4 RunnableTask and handed to the h80.e
        // executor.
        h80.e.execute(new RunnableTask((mf0) this.first, 4, (Runnable) this.second));
        break;

      case 6:
        // Both flag zp.y4 and DeviceFlags.instance.enabled must be true. Otherwise this kind does
        // nothing.
        if ((Boolean) AdsSettings.instance.flags.get(zp.y4) && DeviceFlags.instance.enabled) {
          qo1 tracker = (qo1) this.first;
          tracker.a((View) this.second, wo1.NOT_VISIBLE);
        }
        break;

      case 7: {
        nq2 reporter = (nq2) this.first;
        hm2 event = (hm2) this.second;
        // The empty synchronized block acquires and releases event's monitor, so it waits for any
        // thread currently holding it before the event is passed on.
        synchronized (event) {}
        ((an2) reporter.b).w.p.s(event);
        break;
      }

      default: {
        AdRequestRunner runner = (AdRequestRunner) this.second;
        // The steps run in the order written: prepare, the worker-thread assertion, ensureReady,
        // then the key check. handle is reached only after all of them return.
        runner.client.prepare();
        AdServiceClient client = runner.client;
        AdMessage message = (AdMessage) this.first;
        client.worker().assertOnThread();
        client.ensureReady();
        StringChecks.checkNotEmpty(message.key);
        client.handle(message);
        break;
      }
    }
  }
}
