/*
 * A bottom sheet offering edit, delete and report for one comment. It shows only the actions that
 * fit the viewer's relation to the comment and to its forum post or trade. Edit opens the forum or
 * trade editor with the comment's id and text. Delete and report are passed back to the caller by
 * posting the tapped view to the shared LiveData. Every action closes the sheet first.
 */
package com.cyrebex.main.forum.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.cyrebex.R;
import com.cyrebex.binding.RowCommentOptionBinding;
import com.cyrebex.data.model.response.CommentResModel;
import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.data.model.response.TradeListModel;
import com.cyrebex.main.base.BaseBottomSheet;
import com.cyrebex.main.trade.view.AddTradeActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentOptionsFragment extends BaseBottomSheet {
	private final PostListModel.Data.ForumPost forumPost;
	private final TradeListModel.Data trade;
	private final CommentResModel.Data comment;
	private final String userId;
	/**
	 * Owned by the caller. The posted view tells the observer whether delete or report was tapped.
	 */
	private final MutableLiveData<View> onClickEvent;

	public CommentOptionsFragment(PostListModel.Data.ForumPost forumPost, TradeListModel.Data trade,
			CommentResModel.Data comment, String userId, MutableLiveData<View> onClickEvent) {
		super();
		this.forumPost = forumPost;
		this.trade = trade;
		this.comment = comment;
		this.userId = userId;
		this.onClickEvent = onClickEvent;
	}

	/** Only for the framework's re-creation, after which the sheet closes (see BaseBottomSheet). */
	public CommentOptionsFragment() {
		this(null, null, new CommentResModel.Data(), null, null);
	}

	/**
	 * Mask bit 1 drops forumPost, bit 2 drops trade, and bit 4 replaces comment with an empty
	 * Data whose every field takes its default. comment is therefore never null here.
	 */
	public CommentOptionsFragment(PostListModel.Data.ForumPost forumPost, TradeListModel.Data trade,
			CommentResModel.Data comment, String userId, MutableLiveData<View> onClickEvent, int mask,
			DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : forumPost, (mask & 2) != 0 ? null : trade,
				(mask & 4) != 0
						? new CommentResModel.Data()
						: comment, userId, onClickEvent);
	}

	public final CommentResModel.Data getComment() {
		return comment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RowCommentOptionBinding mBinding = DataBindingUtil.inflate(
			LayoutInflater.from(getContext()),
			R.layout.row_comment_option,
			null,
			false
		);

		// comment author: no report; post or trade owner: no edit; anyone else: neither edit nor delete
		TextView hiddenView;
		// Intrinsics.areEqual treats two nulls as equal. So a null userId matches a comment whose
		// user id is null, and that user counts as the author.
		if (!Intrinsics.areEqual(userId, comment.getUserId())) {
			// With no forumPost, this compares null with userId. A null userId therefore counts as
			// the post owner here.
			if (!Intrinsics.areEqual(forumPost != null ? forumPost.getUserId() : null, userId)) {
				if (!Intrinsics.areEqual(trade != null ? trade.getUserId() : null, userId)) {
					mBinding.tvEditComment.setVisibility(View.GONE);
					// In this branch tvEditComment is hidden just above, so both edit and delete
					// end up gone and only report remains.
					hiddenView = mBinding.tvDelete;
				} else {
					hiddenView = mBinding.tvEditComment;
				}
			} else {
				hiddenView = mBinding.tvEditComment;
			}
		} else {
			hiddenView = mBinding.tvReportComment;
		}
		hiddenView.setVisibility(View.GONE);

		mBinding.tvEditComment.setOnClickListener(v -> {
			dismiss();

			Bundle bundle = new Bundle();
			Intent intent;
			// The editor is picked by whether a trade exists. If both trade and forumPost are
			// null, the forum editor opens with null forumData.
			if (trade == null) {
				bundle.putString("commentID", getComment().getId());
				bundle.putString("comment", getComment().getComment());
				bundle.putSerializable("forumData", forumPost != null ? forumPost.getForum() : null);
				intent = new Intent(getContext(), AddForumActivity.class);
			} else {
				bundle.putString("commentID", getComment().getId());
				bundle.putString("comment", getComment().getComment());
				intent = new Intent(getContext(), AddTradeActivity.class);
			}
			startActivity(intent.putExtras(bundle));
		});

		mBinding.tvDelete.setOnClickListener(v -> {
			dismiss();
			// postValue hands the view to observers on the main thread later. If several posts
			// happen before delivery, only the last one arrives.
			onClickEvent.postValue(mBinding.tvDelete);
		});

		mBinding.tvReportComment.setOnClickListener(v -> {
			dismiss();
			onClickEvent.postValue(mBinding.tvReportComment);
		});

		return mBinding.getRoot();
	}
}
