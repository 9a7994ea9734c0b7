/*
 * The forum list tab. It builds an AdapterConfig around the view model's forum LiveData and gives
 * it to the layout binding as its viewModel variable. setupViews first observes state, then wires
 * pull-to-refresh and the search text, then builds the adapter config. The view model is resolved
 * through Koin the first time createViewModel is called. Each later call returns that same
 * instance.
 */
package com.cyrebex.main.forum.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrebex.R;
import com.cyrebex.binding.ForumTabBinding;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BindingFragment;
import com.cyrebex.main.adapter.AdapterConfig;
import com.cyrebex.main.adapter.OnItemClickListener;
import com.cyrebex.main.forum.model.ForumListViewModel;
import com.cyrebex.main.forum.state.ForumListState;
import com.cyrebex.main.home.view.SearchActivity;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ForumFragment extends BindingFragment<ForumTabBinding, ForumListViewModel>
		implements View.OnClickListener {

	/**
	 * NONE skips locking, so the first read must not race across threads. Every read here comes
	 * from a lifecycle or UI callback.
	 */
	private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForumViewModelLazyInit(this, null, null));

	/**
	 * The fragment itself is the click listener that createClickListener returns.
	 */
	private final View.OnClickListener clickListener = this;

	public ForumFragment() {
		super(R.layout.frag_forum);
	}

	@Override
	protected View.OnClickListener createClickListener() {
		return clickListener;
	}

	@Override
	protected void setupViews() {
		observeViewState();
		setupListeners();
		setupAdapter();
	}

	@Override
	protected LiveData<ApiResult<Object>> getResultData() {
		return null;
	}

	private void setupListeners() {
		getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getBinding().refreshLayout.setRefreshing(true);
				// The offset goes back to 0 before loadForums runs, so a refresh reloads the list
				// from its first position.
				createViewModel().setOffset(0);
				createViewModel().loadForums();
			}
		});
		((MaterialTextView) getView().findViewById(R.id.tv_search)).setOnClickListener(this);
	}

	private void observeViewState() {
		createViewModel().getState().observe(getViewLifecycleOwner(), new Observer<ForumListState>() {
			@Override
			public void onChanged(ForumListState state) {
				// Success stops both the progress indicator and the refresh spinner. ProgressState
				// only shows its string resource as an error toast, so the spinner keeps running
				// until a later success. Any other state is ignored.
				if (state instanceof ForumListState.ForumListSuccess) {
					hideProgress();
					getBinding().refreshLayout.setRefreshing(false);
				} else if (state instanceof ForumListState.ProgressState) {
					String message = getString(((ForumListState.ProgressState) state).getId());
					showErrorToast(message);
				}
			}
		});
	}

	private void setupAdapter() {
		ForumTabBinding binding = getBinding();
		// The fragment is the lifecycle owner, and the view model's forums LiveData is the item
		// source.
		AdapterConfig config = new AdapterConfig<>(R.layout.row_forum, 11, this, createViewModel().getForums());
		config.setItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, Object item, int position) {
				Bundle bundle = new Bundle();
				// Each item must be a PostListModel.Data.Forum, or the cast throws
				// ClassCastException. Its id is passed on as postId.
				bundle.putString("postId", ((PostListModel.Data.Forum) item).getId());
				launchActivity(TopicDetailActivity.class, bundle);
			}
		});
		// The retry action calls loadMore on this same view model instance.
		config.setRetryAction(new LoadMoreRef(createViewModel()));
		binding.setViewModel(config);
	}

	@Override
	protected ForumListViewModel createViewModel() {
		return (ForumListViewModel) viewModel.getValue();
	}

	@Override
	public void onClick(View v) {
		// Only tv_search is handled. Clicks from any other view do nothing.
		if (v.getId() == R.id.tv_search) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isForum", true);
			launchActivity(SearchActivity.class, bundle);
		}
	}
}
