/*
 * A frame view that inflates the reward tip layout into itself, then fills in its title, tip text
 * and icon from the constructor arguments.
 */
package app.reward.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrilin.android.R;

public class RewardTipView extends FrameLayout {

    public RewardTipView(@NonNull Context context,int iconRes,String titleText,String tipsText) {

        super(context);
        // Passing this as the root attaches the inflated views as children, which lets
        // findViewById below find them. The layout must hold all three ids, or the setters fail on
        // null.
        LayoutInflater.from(context).inflate(R.layout.reward_video_icon_tips, this);
        TextView tvRewardTitle = findViewById(R.id.tv_reward_title);
        TextView tvRewardTips = findViewById(R.id.tv_reward_tips);
        ImageView icRewardTips = findViewById(R.id.ic_reward_tips);
        tvRewardTitle.setText(titleText);
        tvRewardTips.setText(tipsText);
        icRewardTips.setImageResource(iconRes);
    }



}
