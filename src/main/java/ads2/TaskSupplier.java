/*
 * Builds a task object by kind from an injected input and, for some kinds, a second provider.
 * Kinds 0 to 3 wrap the first provider's value in a dq0 with executor h80.a. Kinds 4 and 5 wrap a
 * task in an af1 with a flag-driven timeout and a ScheduledExecutorService from second. Every
 * other kind wraps an hl0 in a dq0 with h80.f.
 */
package ads2;

import adsclient.AdsSettings;

import checks.NullChecks;

import com.google.android.gms.internal.ads.af1;
import com.google.android.gms.internal.ads.cl2;
import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.h80;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.hl0;
import com.google.android.gms.internal.ads.ix0;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.sk2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.vb1;
import com.google.android.gms.internal.ads.yk2;
import com.google.android.gms.internal.ads.zp;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskSupplier implements sk2 {
  public final cl2 first;
  public final Object second;
  public final int kind;

  /**
   * Kind 6 has no case of its own and runs the default branch, which builds from first and h80.f.
   */
  public TaskSupplier(signalargs.SignalBuilderArg builderArg, yk2 second) {
    this.kind = 6;
    this.second = builderArg;
    this.first = second;
  }

  public TaskSupplier(yk2 first, yk2 second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object d() {
    switch (this.kind) {
      case 0: {
        SignalInput input = (SignalInput) this.first.d();
        // The executor is null-checked before the dq0 is built, so a null h80.a stops construction
        // here.
        g80 executor = h80.a;
        NullChecks.checkNotNull(executor);
        return new dq0(input, executor);
      }
      case 1: {
        mx0 input = (mx0) this.first.d();
        g80 executor = h80.a;
        NullChecks.checkNotNull(executor);
        return new dq0(input, executor);
      }
      case 2: {
        ix0 input = (ix0) this.first.d();
        g80 executor = h80.a;
        NullChecks.checkNotNull(executor);
        return new dq0(input, executor);
      }
      case 3: {
        iz0 input = (iz0) this.first.d();
        g80 executor = h80.a;
        NullChecks.checkNotNull(executor);
        return new dq0(input, executor);
      }
      case 4: {
        // Kinds 4 and 5 cast first to a concrete class and second to cl2. The timeout comes from
        // zp.sb or zp.gb respectively, widened from int to long.
        tb1 task = ((vb1) this.first).d();
        ScheduledExecutorService service = (ScheduledExecutorService) ((cl2) this.second).d();
        long timeout = ((Integer) AdsSettings.instance.flags.get(zp.sb)).intValue();
        return new af1(task, timeout, service);
      }
      case 5: {
        ff1 task = ((hf1) this.first).d();
        ScheduledExecutorService service = (ScheduledExecutorService) ((cl2) this.second).d();
        long timeout = ((Integer) AdsSettings.instance.flags.get(zp.gb)).intValue();
        return new af1(task, timeout, service);
      }
      default: {
        hl0 input = (hl0) this.first.d();
        // Unlike kinds 0 to 3, the default branch does not null-check its executor.
        g80 executor = h80.f;
        return new dq0(input, executor);
      }
    }
  }
}
