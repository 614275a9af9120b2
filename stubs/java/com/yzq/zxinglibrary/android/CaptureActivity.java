package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the zxing QR scanner (com.yzq.zxinglibrary, not served): there is no camera here,
 * so the code's text is typed (or handed in as the "codedContent" extra) and returned as the
 * result under "codedContent", as the scanner returns what it decoded.
 */
public class CaptureActivity extends Activity {
    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText code = new EditText(this);
        code.setHint("WIFI:T:WPA;S:name;P:password;;");
        code.setText(getIntent().getStringExtra(CODED_CONTENT));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, code.getText().toString()));
            finish();
        });
        root.addView(code);
        root.addView(done);
        setContentView(root);
    }
}
