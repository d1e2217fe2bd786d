// Stand-in for play-services-auth GoogleSignInOptions: the option fields LoginActivity copies and extends.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope C = new Scope("email");
    public static final Scope D = new Scope("openid");
    public static final Scope E = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope F = new Scope("https://www.googleapis.com/auth/games");
    /** DEFAULT_SIGN_IN: profile scope only. */
    public static final GoogleSignInOptions B = new GoogleSignInOptions(3, scopes(new Scope("profile")), null, false, false, false, null, null, new HashMap(), null);

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String x;
    public final String y;
    public final ArrayList z;
    public final String A;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map extensions, String logSessionId) {
        // The version argument is dropped, while GoogleSignInOptions keeps it as a field.
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.x = serverClientId;
        this.y = hostedDomain;
        this.z = new ArrayList(extensions.values());
        this.A = logSessionId;
    }

    /** The extensions list as a map keyed by position. */
    public static Map o(ArrayList extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                // Keys here are list positions 0, 1, 2 and so on; GoogleSignInOptions keys each
                // extension by its type instead.
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }

    private static ArrayList<Scope> scopes(Scope scope) {
        ArrayList<Scope> list = new ArrayList<>();
        list.add(scope);
        return list;
    }
}
