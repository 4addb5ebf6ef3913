/*
 * Binds the places search layout to typed fields: a LinearLayout root, an AppCompatEditText, an
 * AppCompatImageView, a RecyclerView and a TextView. The one-argument inflate delegates to the
 * three-argument one. That method inflates the layout without attaching it, adds it to the parent
 * only on request, and hands the root to bind. bind looks up each required child by id in a fixed
 * order. It either builds the immutable binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding class for the places search fragment layout.
 */
public final class FragmentPlacesSearchBinding implements ViewBinding {

    /**
     * The view that bind received, narrowed to LinearLayout; getRoot hands back this same object
     * so a caller can add it to a container or return it as a view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText edtPlacesSearch;

    @NonNull
    public final AppCompatImageView imgResetPlaceSearch;

    @NonNull
    public final RecyclerView listSearchedPlaces;

    @NonNull
    public final TextView textView3;

    /**
     * Private so that instances come only from bind, which passes a view for every parameter only
     * after each lookup returned non-null.
     */
    private FragmentPlacesSearchBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatEditText edtPlacesSearch,
                                        @NonNull AppCompatImageView imgResetPlaceSearch,
                                        @NonNull RecyclerView listSearchedPlaces,
                                        @NonNull TextView textView3) {
        this.rootView = rootView;
        this.edtPlacesSearch = edtPlacesSearch;
        this.imgResetPlaceSearch = imgResetPlaceSearch;
        this.listSearchedPlaces = listSearchedPlaces;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlacesSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater gives the root no layout params from a container and
        // the result is never attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlacesSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout's own root rather than the
        // parent; attaching is done separately below, which keeps the view handed to bind the
        // layout root in both cases.
        View root = inflater.inflate(R.layout.fragment_places_search, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlacesSearchBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break out of the labelled block, the
        // message names the view that failed; for example, if the edit text is found but the reset
        // image is not, id is R.id.img_resetPlaceSearch when control reaches the throw and the
        // last two lookups never run.
        int id;
        missingId:
        {
            id = R.id.edt_placesSearch;
            AppCompatEditText edtPlacesSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtPlacesSearch == null) {
                break missingId;
            }

            id = R.id.img_resetPlaceSearch;
            AppCompatImageView imgResetPlaceSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgResetPlaceSearch == null) {
                break missingId;
            }

            id = R.id.list_searchedPlaces;
            RecyclerView listSearchedPlaces = ViewBindings.findChildViewById(rootView, id);
            if (listSearchedPlaces == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentPlacesSearchBinding((LinearLayout) rootView, edtPlacesSearch, imgResetPlaceSearch,
                    listSearchedPlaces, textView3);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
