/*
 * A single Runnable type that runs one of thirty small jobs, chosen by the kind number each
 * constructor sets from the type of its argument. The target is kept as an Object and cast back in
 * run(), so kind and target type must match. Each overloaded constructor keeps that pairing, and
 * that is the only way kind is set. Most branches forward to one method on the target. Others
 * start an advertising-id client, tell listeners the app went to the background, drain a reporting
 * queue without end, time out an initialization entry, build an inspector JSON, or log a campaign
 * event from a stored referrer.
 */
package app.dalvato;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.ea_2;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.mn;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.vi;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.z9_2;
import com.google.android.gms.internal.ads.zc;
import com.google.android.gms.internal.ads.zn;

import g6.bd0;
import g6.by;
import g6.c80;
import g6.ca1;
import g6.h5_2;
import g6.jg;
import g6.jr;
import g6.jx;
import g6.kl;
import g6.lb_2;
import g6.ml;
import g6.o00;
import g6.ob0;
import g6.oj0;
import g6.sp0;
import g6.we;
import g6.wq;
import g6.yc0;
import g6.zd0;
import g6.zk;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import p6.l4_2;
import p6.t4_2;
import p6.y4_2;
import p6.z5_2;

public final class RunnableDispatcher implements Runnable {
	public final int kind; // selects the work done in run()
	/**
	 * Cast back in run() to the parameter type of the constructor that stored it; it is never
	 * reassigned.
	 */
	public final Object target;

	/**
	 * Each constructor pairs its parameter type with a fixed kind from 1 to 29; the cases in run()
	 * use the same numbers.
	 */
	public RunnableDispatcher(h5_2 target) {
		this.kind = 1;
		this.target = target;
	}

	public RunnableDispatcher(jr target) {
		this.kind = 2;
		this.target = target;
	}

	public RunnableDispatcher(o4_2 target) {
		this.kind = 3;
		this.target = target;
	}

	public RunnableDispatcher(r9_2 target) {
		this.kind = 4;
		this.target = target;
	}

	public RunnableDispatcher(z9_2 target) {
		this.kind = 5;
		this.target = target;
	}

	public RunnableDispatcher(uc target) {
		this.kind = 6;
		this.target = target;
	}

	public RunnableDispatcher(kl target) {
		this.kind = 7;
		this.target = target;
	}

	public RunnableDispatcher(hi target) {
		this.kind = 8;
		this.target = target;
	}

	public RunnableDispatcher(vi target) {
		this.kind = 9;
		this.target = target;
	}

	public RunnableDispatcher(xi target) {
		this.kind = 10;
		this.target = target;
	}

	public RunnableDispatcher(gj target) {
		this.kind = 11;
		this.target = target;
	}

	public RunnableDispatcher(hj target) {
		this.kind = 12;
		this.target = target;
	}

	public RunnableDispatcher(by target) {
		this.kind = 13;
		this.target = target;
	}

	public RunnableDispatcher(o00 target) {
		this.kind = 14;
		this.target = target;
	}

	public RunnableDispatcher(c80 target) {
		this.kind = 15;
		this.target = target;
	}

	public RunnableDispatcher(ob0 target) {
		this.kind = 16;
		this.target = target;
	}

	public RunnableDispatcher(yc0 target) {
		this.kind = 17;
		this.target = target;
	}

	public RunnableDispatcher(bd0 target) {
		this.kind = 18;
		this.target = target;
	}

	public RunnableDispatcher(zd0 target) {
		this.kind = 19;
		this.target = target;
	}

	public RunnableDispatcher(rl target) {
		this.kind = 20;
		this.target = target;
	}

	public RunnableDispatcher(oj0 target) {
		this.kind = 21;
		this.target = target;
	}

	public RunnableDispatcher(ln target) {
		this.kind = 22;
		this.target = target;
	}

	public RunnableDispatcher(mn target) {
		this.kind = 23;
		this.target = target;
	}

	public RunnableDispatcher(zn target) {
		this.kind = 24;
		this.target = target;
	}

	public RunnableDispatcher(sp0 target) {
		this.kind = 25;
		this.target = target;
	}

	public RunnableDispatcher(a10 target) {
		this.kind = 26;
		this.target = target;
	}

	public RunnableDispatcher(l4_2 target) {
		this.kind = 27;
		this.target = target;
	}

	public RunnableDispatcher(t4_2 target) {
		this.kind = 28;
		this.target = target;
	}

	public RunnableDispatcher(y4_2 target) {
		this.kind = 29;
		this.target = target;
	}

	/**
	 * Kind 0. Its callbacks must be a SignInCallbacks, or the cast in run() fails.
	 */
	public RunnableDispatcher(SignInClientImpl target) {
		this.kind = 0;
		this.target = target;
	}

	@Override
	public final void run() {
		// Kind 29 has no case of its own and lands in the default branch, so the default always
		// treats the target as a y4_2.
		switch(this.kind) {
			case 0: {
				WorkerThreadMarker callbacks = ((SignInClientImpl) this.target).callbacks;
				// Sends a ConnectionResult with the fixed code 4 to the sign-in callbacks, the
				// same route onConnectionFailed uses for real failures.
				ConnectionResult result = new ConnectionResult(4);
				((SignInCallbacks)callbacks).onConnectionResult(result);
				return;
			}
			case 1: {
				h5_2 target = (h5_2) this.target;
				int r = h5_2.r;
				Objects.requireNonNull(target);
				try {
					// Creates and starts a client only when none is cached and the i flag is set.
					// A failed start leaves f null, so a later run of this kind tries again.
					if (target.f == null && target.i) {
						Context a = target.a;
						AdvertisingIdClient client = new AdvertisingIdClient(a);
						client.start();
						target.f = client;
					}
				} catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
					target.f = null;
				}
				return;
			}
			case 2:
				return;
			case 3:
				// Holds the lock on e across the check and the notifications, so the f and g flags
				// and the listener list h are read and changed as one step.
				synchronized (((o4_2) this.target).e) {
					Object target = this.target;
					// Only when f and g are both true is f cleared and zza(false) called on each
					// listener; otherwise it just logs that the app is still in the foreground.
					if (((o4_2) target).f && ((o4_2) target).g) {
						((o4_2) target).f = false;
						wq.zze("App went background");
						Iterator<lb_2> it = ((o4_2) this.target).h.iterator();
						while (it.hasNext()) {
							try {
								it.next().zza(false);
							} catch (Exception e) {
								// An exception from one listener is logged, and the remaining
								// listeners are still notified.
								wq.zzh("", e);
							}
						}
					} else {
						wq.zze("App is still foreground");
					}
				}
				return;
			case 4: {
				// The empty list is sent only if callback c exists; a RemoteException is logged
				// and not rethrown.
				zc c = ((r9_2) this.target).c;
				if (c != null) {
					try {
						c.O1(Collections.emptyList());
					} catch (RemoteException e) {
						wq.zzk("Could not notify onComplete event.", e);
					}
				}
				return;
			}
			case 5: {
				z9_2 target = (z9_2)this.target;
				// Loops with no end, blocking on queue a for each entry. The only way out is an
				// InterruptedException inside the try, which is logged and ends the runnable, so
				// this kind holds its thread for as long as it runs.
				while (true) {
					ea_2 entry;
					jx payload;
					try {
						entry = target.a.take();
						payload = entry.a();
					} catch (InterruptedException e) {
						wq.zzk("CsiReporter:reporter interrupted", e);
						return;
					}
					// Entries whose payload d is empty are dropped without any report.
					if (!TextUtils.isEmpty((String)payload.d)) {
						LinkedHashMap linkedHashMap = target.b;
						Map map;
						// Reads the entry's map b while holding the entry's c lock. Outside the
						// lock, it merges that map with the shared map b through target.a and
						// passes the result with the payload to target.b.
						synchronized (entry.c) {
							zzt.zzo().b();
							map = entry.b;
						}
						target.b(target.a(linkedHashMap, map), payload);
					}
				}
			}
			case 6: {
				uc target = (uc) this.target;
				// Disconnects connection a only if it exists, then sends this thread's queued
				// Binder commands to the driver right away.
				if (target.a != null) {
					target.a.disconnect();
					Binder.flushPendingCommands();
				}
				return;
			}
			case 7:
				((kl)this.target).zzc();
				return;
			case 8: {
				hi target = (hi) this.target;
				String[] ss = new String[0];
				int u = hi.u;
				// Fires a surfaceDestroyed event through c with an empty argument array.
				target.c("surfaceDestroyed", ss);
				return;
			}
			case 9: {
				vi target = (vi)this.target;
				// Calls X() on c and then zzx() on the object returned by n(), skipping that
				// second call when n() returns null.
				target.c.X();
				zzl overlay = target.c.n();
				if (overlay != null) {
					overlay.zzx();
				}
				return;
			}
			case 10:
				xi.t0((xi)this.target);
				return;
			case 11: {
				gj target = (gj)this.target;
				Objects.requireNonNull(target);
				// Acts only when the stored zzK() flag is set. If zzj rejects the stored string
				// zzk() against target.c and target.d.c, it clears the flag and stores an empty
				// string.
				if (zzt.zzo().c().zzK()) {
					String s = zzt.zzo().c().zzk();
					if (!zzt.zzs().zzj(target.c, s, target.d.c)) {
						zzt.zzo().c().zzz(false);
						zzt.zzo().c().zzy("");
					}
				}
				return;
			}
			case 12:
				((hj)this.target).c();
				return;
			case 13: {
				jj target = ((by)this.target).c.d;
				// g() and the setting of k happen under the lock on jj, so other code synchronized
				// on it sees both changes together.
				synchronized (target) {
					target.g();
					target.k = true;
				}
				return;
			}
			case 14:
				((o00)this.target).d = false;
				return;
			case 15:
				((c80)this.target).zzo();
				return;
			case 16:
				((ob0)this.target).a();
				return;
			case 17: {
				yc0 target = (yc0)this.target;
				// Under the target's lock, and only while c is still false, it records a MobileAds
				// entry with a false flag, the message Timeout. and the elapsed time since d, then
				// fails e with a plain Exception.
				synchronized (target) {
					if (!target.c) {
						// Elapsed time is a() minus d, cast to int: a() at 5000 and d at 2000
						// gives 3000.
						int i = (int) (zzt.zzA().a() - target.d);
						target.n.put("com.google.android.gms.ads.MobileAds", new zk("com.google.android.gms.ads.MobileAds", false, i, "Timeout."));
						target.e.zze(new Exception());
					}
				}
				return;
			}
			case 18:
				reportInspectorInfo();
				return;
			case 19:
				((zd0)this.target).a();
				return;
			case 20:
				// Passes the result of e.a() with the label persistFlags to kt.c.
				kt.c(((rl)this.target).e.a(), "persistFlags");
				return;
			case 21:
				((oj0)this.target).f.d.b.zzn();
				return;
			case 22: {
				ln target = (ln)this.target;
				target.U2(5);
				return;
			}
			case 23:
				((mn)this.target).d.e(rt.j(6, null, null));
				return;
			case 24:
				((zn)this.target).d.e(rt.j(6, null, null));
				return;
			case 25:
				((sp0)this.target).zzn();
				return;
			case 26: {
				a10 target = (a10)this.target;
				// Hands the target to p.g only while K is false; a null p throws before that call.
				if (!target.K) {
					ca1 p = target.p;
					Objects.requireNonNull(p);
					p.g(target);
				}
				return;
			}
			case 27: {
				// i() is always called first; everything else runs only when p.b() is true.
				z5_2 p = ((l4_2)this.target).p;
				p.a.b().i();
				if (p.b()) {
					// When c() holds, the cached referrer is cleared and an _cmpx event is logged
					// under origin auto, with source and medium set to (not set).
					if (p.c()) {
						p.a.t().v.b(null);
						Bundle bundle = new Bundle();
						bundle.putString("source", "(not set)");
						bundle.putString("medium", "(not set)");
						bundle.putString("_cis", "intent");
						bundle.putLong("_cc", 1L);
						p.a.v().p("auto", "_cmpx", bundle);
					} else {
						// Otherwise the cached referrer v is parsed as a URI: its path becomes the
						// event origin, and each query parameter becomes a string entry in the
						// bundle.
						String referrer = p.a.t().v.a();
						if (TextUtils.isEmpty(referrer)) {
							p.a.d().i.a("Cache still valid but referrer not found");
						} else {
							// Rounds the stored value w down to a whole multiple of 3,600,000 and
							// steps back one unit: 7,250,000 gives (2 - 1) * 3,600,000 =
							// 3,600,000.
							long timestamp = (p.a.t().w.a() / 3600000L + -1L) * 3600000L;
							Uri parsed = Uri.parse(referrer);
							Pair<String, Bundle> pair;
							Bundle params;
							Uri uri = parsed;
							params = new Bundle();
							String path = uri.getPath();
							pair = new Pair<String, Bundle>(path, params);
							// getQueryParameter returns the first value of a repeated key, so
							// later duplicates are lost.
							for (String key : uri.getQueryParameterNames()) {
								params.putString(key, uri.getQueryParameter(key));
							}

							((Bundle)pair.second).putLong("_cc", timestamp);
							Object first = pair.first;
							// A URI with no path falls back to origin app.
							String origin = first == null ? "app" : (String) first;
							p.a.v().p(origin, "_cmp", (Bundle) pair.second);
						}
						// The referrer is cleared whether or not it was empty, once c() is false.
						p.a.t().v.b(null);
					}
					// w is reset to 0 whenever p.b() held, in every branch.
					p.a.t().w.b(0L);
				}
				return;
			}
			case 28: {
				t4_2 target = (t4_2)this.target;
				// Drops the l reference held by the t4_2 target.
				target.l = null;
				return;
			}
			default: {
				// Kind 29: calls o_2.w with e and a ComponentName for the AppMeasurementService
				// class in the context of e.c.
				com.google.android.gms.measurement.internal.o_2 e = ((y4_2)this.target).e;
				Context c = ((com.google.android.gms.measurement.internal.l_2)e.c).c;
				Objects.requireNonNull((com.google.android.gms.measurement.internal.l_2) ((y4_2)this.target).e.c);
				com.google.android.gms.measurement.internal.o_2.w(e, new ComponentName(c, "com.google.android.gms.measurement.AppMeasurementService"));
				return;
			}
		}
	}

	/**
	 * Builds a JSON snapshot of e's state while holding e's lock, then calls p0 with
	 * window.inspectorInfo and the JSON text after the lock is released. If any step throws
	 * JSONException, the error is recorded and logged, and the entries added before the failure
	 * are still sent.
	 */
	private final void reportInspectorInfo() {
		bd0 target = (bd0)this.target;
		ml f = target.f;
		ol e = target.e;
		JSONObject object;
		synchronized (e) {
			object = new JSONObject();
			try {
				object.put("platform", "ANDROID");
				object.put("internalSdkVersion", e.f);

				object.put("adapters", e.d.a());

				// Network extras h are reset to an empty JSON object once the expiry j falls below
				// b() / 1000. For example, j = 100 and b() = 150,000 gives 100 < 150, so h becomes
				// {}.
				if (e.j < zzt.zzA().b() / 1000L) {
					e.h = "{}";
				}

				object.put("networkExtras", e.h);

				object.put("adSlots", e.e());

				object.put("appInfo", e.e.a());
				String e1 = zzt.zzo().c().zzg().e;
				// cld is added only when the stored string is not empty; text that is not valid
				// JSON there goes to the catch.
				if (!TextUtils.isEmpty(e1)) {
					object.put("cld", new JSONObject(e1));
				}

				// Policy violation data i is logged and added only when flag k6 is on and i is not
				// empty.
				if (we.d.c.a(jg.k6).booleanValue() && !TextUtils.isEmpty(e.i)) {
					String s = String.valueOf(e.i);
					wq.zze(s.length() != 0 ? "Policy violation data: ".concat(s) : new String("Policy violation data: "));
					object.put("policyViolations", new JSONObject(e.i));
				}
				// openAction and gesture are added only when flag j6 is on.
				if ((we.d.c.a(jg.j6)).booleanValue()) {
					object.put("openAction", e.o);
					object.put("gesture", e.k);
				}
			} catch (JSONException e1) {
				zzt.zzo().f(e1, "Inspector.toJson");
				wq.zzk("Ad inspector encountered an error", e1);
			}
		}
		f.p0("window.inspectorInfo", object.toString());
	}
}
