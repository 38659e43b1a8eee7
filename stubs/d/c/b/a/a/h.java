// Stand-in for the ads SDK (not served here; ad services are not rebuilt): only the members the app calls.
package d.c.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** The banner view: a plain solid placeholder of its ad size once loaded. */
public class h extends View {
    private String adUnitId;
    private f adSize;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads the request: the placeholder shows. */
    public void a(e request) {
        setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.widthDp * density), Math.round(adSize.heightDp * density));
    }
}
