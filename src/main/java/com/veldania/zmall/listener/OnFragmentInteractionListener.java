package com.veldania.zmall.listener;

import android.net.Uri;

/**
 * Implemented by the activities that host the app's fragments; the fragments cast their host to it
 * in onAttach and hand data and selected uris up through it.
 */
public interface OnFragmentInteractionListener {

    /**
     * Data a fragment has loaded for its host (the search results' filters, for example).
     */
    void onDataReady(Object data);

    /**
     * A uri chosen in a fragment; hosts that don't react to it keep this no-op.
     */
    default void onUriSelected(Uri uri) {
    }

    /**
     * A uri from a fragment's own interaction; hosts that don't react to it keep this no-op.
     */
    default void onFragmentInteraction(Uri uri) {
    }
}
