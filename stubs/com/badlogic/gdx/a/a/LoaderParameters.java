// Stand-in for libGDX's AssetLoaderParameters (base of the loader parameter types).
package com.badlogic.gdx.a.a;

public class LoaderParameters {
}
