/*
 * Wraps ForumListViewModel.loadMore as a Kotlin function with no arguments, so it can be stored as
 * a retry action. The name, owner and signature describe the referenced function to Kotlin
 * reflection.
 */
package com.cyrebex.main.forum.view;

import com.cyrebex.main.forum.model.ForumListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound reference to loadMore on one ForumListViewModel instance. invoke always returns Unit.
 */
final class LoadMoreRef extends FunctionReference implements Function0 {
    LoadMoreRef(ForumListViewModel forumViewModel) {
        // Arity 0. The view model is kept as the bound receiver.
        super(0, forumViewModel);
    }

    @Override
    public Object invoke() {
        onLoadMoreForum();
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "loadMore";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ForumListViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "loadMore()V";
    }

    /**
     * receiver is the view model given to the constructor, so loadMore always runs on that one
     * instance.
     */
    public final void onLoadMoreForum() {
        ((ForumListViewModel) receiver).loadMore();
    }
}
