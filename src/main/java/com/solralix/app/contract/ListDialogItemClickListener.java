/*
 * Declares a callback that receives a clicked position and its untyped data object.
 */
package com.solralix.app.contract;

public interface ListDialogItemClickListener {
    void onItemClick(int position, Object data);
}
