package unnamed;

import android.view.View;
import android.widget.EditText;

import app.ViewIds;
import app.rewards.tabs.RedeemCodeDialogFragment;

/**
 * The two buttons of the redeem-code dialog: kind 0 is the close icon, which dismisses it; kind 1
 * is Verify, which redeems the offer with the code entered in the dialog. Any other kind throws on
 * click.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        RedeemCodeDialogFragment dialog = (RedeemCodeDialogFragment) this.target;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                EditText codeInput = (EditText) dialog.findCachedView(ViewIds.et_redeem_code);
                CharSequence code = codeInput != null ? codeInput.getText() : null;
                dialog.getViewModel().redeem(dialog.requireContext(), code != null ? code.toString() : null);
                return;
            default:
                throw null;
        }
    }
}
