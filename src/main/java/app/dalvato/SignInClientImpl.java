/*
 * Sign-in helper that sends a sign-in request once its client connects and routes the outcome to
 * callbacks. onConnected builds the request from the client's account, or from a placeholder
 * default account for which the saved Google account is loaded from Storage, plus the client's
 * session id. It sends the request with this object as the callback. If that remote call throws, a
 * failure result with code 8 is posted to the handler through SignInCompleteRunnable instead. Both
 * client and callbacks are set from outside after construction and must be in place before any
 * callback arrives.
 */
package app.dalvato;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

public final class SignInClientImpl extends s6.d_2 implements ConnectionCallbacks, ConnectionFailedListener {
	/**
	 * The only builder used: the constructor copies it into clientBuilder for every instance.
	 */
	public static final w5.a_2.a_3<? extends r6.d_2, r6.a_2> SIGN_IN_API_BUILDER = r6.c_2.a;
	/**
	 * Declared as the marker type, but it is read through a cast to SignInCallbacks in
	 * onConnectionFailed and in RunnableDispatcher kind 0.
	 */
	public WorkerThreadMarker callbacks;
	public final com.google.android.gms.common.internal.ClientSettings clientSettings;
	public r6.d_2 client;
	public final w5.a_2.a_3<? extends r6.d_2, r6.a_2> clientBuilder;
	public final Context context;
	public final Set<Scope> scopes;
	public final Handler handler;

	@WorkerThread
	public SignInClientImpl(Context context, Handler handler, @NonNull com.google.android.gms.common.internal.ClientSettings clientSettings) {
		w5.a_2.a_3<? extends r6.d_2, r6.a_2> builder = SIGN_IN_API_BUILDER;
		this.context = context;
		this.handler = handler;
		this.clientSettings = clientSettings;
		// Scopes are read from the settings once, at construction.
		this.scopes = clientSettings.getRequiredScopes();
		this.clientBuilder = builder;
	}

	@Override
	@WorkerThread
	public final void onConnected(@Nullable Bundle bundle) {
		// client is not set in the constructor; it must be assigned before onConnected runs, or
		// requireNonNull throws.
		s6.a_2 signInClient = (s6.a_2) client;
		Objects.requireNonNull(signInClient);
		com.google.android.gms.common.internal.Preconditions.checkNotNull(this, "Expecting a valid ISignInCallbacks");
		try {
			Account resolvedAccount = signInClient.f.a;
			// A missing account is replaced by the placeholder. Only the placeholder name causes
			// the saved default GoogleSignInAccount to be loaded; any real account sends null in
			// that slot.
			if (resolvedAccount == null) {
				resolvedAccount = new Account("<<default account>>", "com.google");
			}
			GoogleSignInAccount account = "<<default account>>".equals(resolvedAccount.name) ? Storage.getInstance(signInClient.getContext()).getSavedDefaultGoogleSignInAccount() : null;
			Integer sessionId = signInClient.h;
			// The session id h must already be set. A null here throws NullPointerException, which
			// the RemoteException handler below does not catch.
			Objects.requireNonNull(sessionId, "null reference");
			int intValue = sessionId;
			y5.r_2 request = new y5.r_2(resolvedAccount, intValue, account);
			((s6.g_2)signInClient.getService()).y(new s6.j_2(1, request), this);
		} catch (RemoteException e) {
			Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
			try {
				// lets the compiler accept the RemoteException handler below
				if (false) {
					throw (RemoteException) null;
				}
				// Builds the failure response locally and posts it, so the callbacks learn of the
				// failure on the handler's thread and not on this one.
				ConnectionResult result = new ConnectionResult(8, null);
				s6.l_2 response = new s6.l_2(1, result, null);
				handler.post(new SignInCompleteRunnable(this, response));
			} catch (RemoteException e1) {
				Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
			}
		}
	}

	/**
	 * callbacks must be a SignInCallbacks, or this cast throws.
	 */
	@Override
	@WorkerThread
	public final void onConnectionFailed(@NonNull ConnectionResult result) {
		((SignInCallbacks) this.callbacks).onConnectionResult(result);
	}

	/**
	 * Any suspension, whatever the cause, disconnects the client completely; client must be a
	 * BaseGmsClient or the cast throws.
	 */
	@Override
	@WorkerThread
	public final void onConnectionSuspended(int cause) {
		((com.google.android.gms.common.internal.BaseGmsClient)this.client).disconnect();
	}
}
