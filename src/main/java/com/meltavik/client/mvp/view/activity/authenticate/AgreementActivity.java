/*
 * Shows a rule or agreement text looked up by key, under a title. startActivityInstance puts the
 * title and key into intent extras; onCreate reads them, binds the views, sets the title, makes
 * the back view close the screen and requests the text. The response arrives asynchronously and is
 * rendered as HTML into tv_agreement. A failed request shows a toast.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavik.client.R;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.KnowWebEntity;
import com.meltavik.client.utils.MyImageGetter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgreementActivity extends Activity {

    private static final int FILECHOOSER_RESULTCODE   = 10000;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    String titleName;
    String ruleKey;
    private ValueCallback mUploadMessage;
    private View           linear;
    String Now_Url;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        // ButterKnife.bind fills tv_agreement and tv_title, so every use of them must come after
        // this call.
        ButterKnife.bind(this);
        titleName = getIntent().getStringExtra("titleName");
        ruleKey = getIntent().getStringExtra("ruleKey");
        // setSystemUiVisibility replaces all current flags on the decor view with just the
        // light-status-bar flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        tv_title.setText(titleName);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        // Retrofit's enqueue on Android delivers both callbacks on the main thread, so they can
        // update views and show toasts directly.
        ApiUtil.getApiService().KnowWebKey(ruleKey).enqueue(new Callback<KnowWebEntity>() {
            @Override
            public void onResponse(Call<KnowWebEntity> call, Response<KnowWebEntity> response) {
                KnowWebEntity knowWebEntity = response.body();
                // A null body or data throws here and a load error message is shown.
                // Nonzero codes are ignored.
                try {
                    if (knowWebEntity.getCode() == 0) {
                        // Html.fromHtml passes each img source to the MyImageGetter built on
                        // tv_agreement; the null tag handler leaves unknown tags to default
                        // handling.
                        tv_agreement.setText(Html.fromHtml(knowWebEntity.getData().getContent(),new MyImageGetter(AgreementActivity.this,tv_agreement),null));
                    }
                } catch (Exception e) {
                    Toast.makeText(AgreementActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<KnowWebEntity> call, Throwable t) {
                Toast.makeText(AgreementActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen like the back view; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        //继续执行父类其他点击事件
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The extra names here must match the ones onCreate reads; a null key is sent to the request
     * unchanged.
     */
    public static void startActivityInstance(Activity activity, String titleName,String key) {
        activity.startActivity(new Intent(activity, AgreementActivity.class).putExtra("titleName", titleName).putExtra("ruleKey", key));
    }
}
