// Stand-in for Play Games' Games class (obfuscated copy com.google.android.gms.games.c_2): the scope and API token
// the launcher adds to its client builder.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class c_2 {

    /** SCOPE_GAMES */
    public static final Scope b = new Scope("games");
    /** API */
    public static final Api c = new Api("Games.API");
}
