package com.solralix.app.base;

import com.solralix.app.model.general.Product;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A ParentFragment that keeps its own copy of the local database rows and the subscriptions that
 * fill it.
 */
public abstract class ParentDbFragment extends ParentFragment {
    protected final ArrayList<Product> dbProducts = new ArrayList<>();
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
}
