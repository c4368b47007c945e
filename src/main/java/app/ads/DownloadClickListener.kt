/*
 * Handles two clicks in the download-progress flow with one listener class whose kind is fixed by
 * the constructor that built it. Kind 0, attached to a list row, opens a bottom sheet showing the
 * item's name, a close button and a delete-progress button. That button gets a new kind-1 listener
 * carrying the same action and position plus the open sheet. Kind 1 shows a confirmation dialog:
 * Yes hands a DownloadConfirmCallback built from that action, position and sheet to
 * DialogButtonListener, and No goes to DialogClickListener. Fields are typed Any and cast back in
 * onClick, so each constructor's arguments must match those casts.
 */
package app.ads

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import listeners.DownloadSheetListener
import helpers.DialogButtonListener
import helpers.DialogClickListener
import helpers.ViewClickListener
import downloads.DownloadItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import videodownloader.fbvideodownloader.fbdownloader.R
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity

/**
 * Click listener for a download in progress.
 * Kind 0 opens the progress bottom sheet of a download item;
 * kind 1 shows the dialog that confirms cancelling the download.
 */

class DownloadClickListener : View.OnClickListener {

    val downloadAction: DownloadSheetListener
    /**
     * Holds a ProgressViewHolder for kind 0 and a Context for kind 1; the kind-1 branch casts it
     * to MainActivity, so that Context must be the activity.
     */
    val owner: Any
    /**
     * The DownloadItem whose name is shown for kind 0, or the open BottomSheetDialog for kind 1.
     */
    val target: Any
    val position: Int

    /**
     * Set only by the constructors; any value other than 0 takes the confirmation branch.
     */
    val kind: Int

    constructor(owner: Context, downloadAction: DownloadSheetListener, position: Int, target: BottomSheetDialog) {
        kind = 1
        this.owner = owner
        this.downloadAction = downloadAction
        this.position = position
        this.target = target
    }

    constructor(owner: ProgressDownloadAdapter.ProgressViewHolder, position: Int, target: DownloadItem, downloadAction: DownloadSheetListener) {
        kind = 0
        this.owner = owner
        this.position = position
        this.target = target
        this.downloadAction = downloadAction
    }

    override fun onClick(view: View) {

        when (kind) {
            0 -> {
                val owner = owner as ProgressDownloadAdapter.ProgressViewHolder
                val target = target as DownloadItem
                val context = view.context
                val bottomSheetDialog = BottomSheetDialog(context)
                val inflate = LayoutInflater.from(context).inflate(R.layout.progress_bottom_sheet, null)
                bottomSheetDialog.setContentView(inflate)
                // Back presses and outside touches don't dismiss the sheet, so its buttons are the
                // way out.
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.show()
                val nameVideoText = inflate.findViewById<TextView>(R.id.videoNameTv)
                val closeTb = inflate.findViewById<ImageView>(R.id.btnClose)
                val btnDeleteProgress = inflate.findViewById<TextView>(R.id.deleteProgress)
                nameVideoText.text = target.name
                closeTb.setOnClickListener(ViewClickListener(bottomSheetDialog))
                // Chains into kind 1 with this sheet as target, so a confirmed cancel can reach
                // both the download's position and the sheet. view.context becomes the owner and
                // must be a MainActivity.
                btnDeleteProgress.setOnClickListener(DownloadClickListener(context, downloadAction, position, bottomSheetDialog))
            }

            else -> {
                val owner = owner as MainActivity
                val target = target as BottomSheetDialog
                // Built before the dialog so the Yes listener can carry the action, position and
                // sheet together.
                val confirmCallback = DownloadConfirmCallback(downloadAction, position, target)
                val dialog = AlertDialog.Builder(owner)
                val inflater = owner.layoutInflater
                val dialogView = inflater.inflate(R.layout.video_cancel_dialog, null)
                dialog.setView(dialogView)
                val alertDialog = dialog.create()
                alertDialog.setCanceledOnTouchOutside(false)
                // The dialog is not shown while the activity is finishing, but its button
                // listeners are still attached.
                if (!owner.isFinishing) alertDialog.show()

                val confirmCancelDownTv: TextView
                val backTv: TextView

                confirmCancelDownTv = dialogView.findViewById(R.id.btnYes)
                backTv = dialogView.findViewById(R.id.btnNo)
                confirmCancelDownTv.setOnClickListener(
                    DialogButtonListener(confirmCallback, owner, alertDialog, 1)
                )
                backTv.setOnClickListener(DialogClickListener(owner, alertDialog))
            }
        }
    }
}
