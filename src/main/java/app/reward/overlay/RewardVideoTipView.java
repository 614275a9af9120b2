/*
 * A frame view whose only content is the inflated reward video tips layout; it sets no data.
 */
package app.reward.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyrilin.android.R;

public class RewardVideoTipView extends FrameLayout {

    public RewardVideoTipView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.reward_video_tips, this);
    }



}
