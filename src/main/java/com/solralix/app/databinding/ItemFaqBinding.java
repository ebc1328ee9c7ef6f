/*
 * Binds item_faq, a ConstraintLayout root holding an answer text, an arrow image and a question
 * text. bind finds the three children in that order and builds the holder only when all of them
 * exist. inflate supplies a freshly inflated tree to bind, adding it to a parent first if asked.
 */
package com.solralix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralix.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFaqBinding {
  /**
   * Returned by getRoot; it is the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView questionTv;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTv,
      @NonNull ImageView arrowIv, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.arrowIv = arrowIv;
    this.questionTv = questionTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout attributes produce no layout params until a container
   * assigns them.
   */
  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order answer, arrow, question. If answer_tv and question_tv are both
   * missing, the error reports answer_tv.
   */
  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so other root types fail with a
      // ClassCastException after the lookups.
      return new ItemFaqBinding((ConstraintLayout) rootView, answerTv, arrowIv, questionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
