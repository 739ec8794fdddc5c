// Stand-in for Cash App Pay Kit (app.cash.paykit:core ui.CashAppPayButton, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CashAppPayButton extends AppCompatButton {
    public CashAppPayButton(Context context) {
        this(context, null);
    }

    public CashAppPayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Cash App Pay");
    }
}
