/*
 * Wraps xUtils HTTP calls around one RequestParams object. Each Network method sends a GET or
 * POST. On a non-null response body, when a callback is set, it parses the text with JsonForBean
 * into an instance of cls and hands it to GetDataInterface.DataInHand. The variants differ in
 * three ways: NetworkGet and NetworkPost show a modal progress dialog, the error path shows a
 * toast in all but NetworkGetNoParams, and NetworkBufferGet can answer from a cache. The dialog is
 * created on first use and shared by later calls on the same instance. UploadImagePost only logs
 * its outcome.
 */
package utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * T is the bean type the response body is parsed into; each instance is bound to one params object
 * and one target class.
 */
public class HttpUtilsRequest<T> {

    private RequestParams params;
    /**
     * When null, successful responses are ignored in every request variant.
     */
    private GetDataInterface getdata; //  回调接口
    private Class<T> cls;
    /**
     * Created lazily by showProgress and reused afterwards; stays null if no dialog was ever
     * shown.
     */
    protected CustomProgressDialog progressDialog;
    private Context context;

    //  创建请求
    public HttpUtilsRequest(Context context, RequestParams params, GetDataInterface getdata, Class<T> cls) {
        this.getdata = getdata;
        this.params = params;
        // Sets the connect timeout on the caller's own params object: 1000 * 60 = 60 000 ms, one
        // minute.
        params.setConnectTimeout(1000 * 60);
        this.cls = cls;
        this.context = context;
    }
    //  以get 方式请求网络
    public void NetworkGetNoParams() {

        // No dialog and no toast here; failures are only logged.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null && getdata != null) {
                    JsonForBean<T> jsonForBean = new JsonForBean<T>();
                    T bean = jsonForBean.getBean(result, cls);
                    getdata.DataInHand(bean);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("oyeoye", "请求异常后的回调方法");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("oyeoye", "主动调用取消请求的回调方法");

            }

            @Override
            public void onFinished() {
                Log.i("oyeoye", "请求数据完成");
            }
        });

    }

    //  以get 方式请求网络
    public void NetworkGet() {
        // The dialog is dismissed in onError, onCancelled and onFinished; hideProgress checks
        // isShowing, so the second dismiss in a row does nothing.
        showProgress();
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null && getdata != null) {
                    Log.i("oyeoye", result);
                    JsonForBean<T> jsonForBean = new JsonForBean<T>();
                    T bean = jsonForBean.getBean(result, cls);
                    getdata.DataInHand(bean);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideProgress();
                // A short toast tells the user of the failure; the error details go only to the
                // log.
                Toast.makeText(context, "网络请求异常", Toast.LENGTH_SHORT).show();
                Log.i("oyeoye", "请求异常后的回调方法");
                Log.i("oyeoye", ex.toString() + "haha");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                hideProgress();
                Log.i("oyeoye", "主动调用取消请求的回调方法");
            }

            @Override
            public void onFinished() {
                hideProgress();
                Log.i("oyeoye", "请求数据完成");
            }
        });

    }

    //  以get 方式请求网络
    public void NetworkGetNoDailog() {

        // Same as NetworkGet but without the progress dialog, for requests that should not block
        // the screen.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null && getdata != null) {
                    Log.i("oyeoye", result);
                    JsonForBean<T> jsonForBean = new JsonForBean<T>();
                    T bean = jsonForBean.getBean(result, cls);
                    getdata.DataInHand(bean);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(context, "网络请求异常", Toast.LENGTH_SHORT).show();
                Log.i("oyeoye", "请求异常后的回调方法");
                Log.i("oyeoye", ex.toString() + "haha");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("oyeoye", "主动调用取消请求的回调方法");
            }

            @Override
            public void onFinished() {
                Log.i("oyeoye", "请求数据完成");
            }
        });

    }

    //  以get 请求并缓存数据
    public void NetworkBufferGet() {

        // 1000 * 60 * 10 = 600 000 ms, so a cached response younger than ten minutes can be
        // served.
        params.setCacheMaxAge(1000 * 60 * 10); // 超过该时间则读取新纸
        x.http().get(params, new Callback.CacheCallback<String>() {
            private boolean hasError = false;
            private String result = null;

            @Override
            public boolean onCache(String result) {
                //  返回true表示信任缓存数据, 不再请求网络, 缓存数据交给回调
                this.result = result;
                // The cached text is pushed through onSuccess, so cached and fresh responses share
                // one parse-and-deliver path.
                onSuccess(result);
                return true;
            }

            @Override
            public void onSuccess(String result) {
                Log.i("JAVA", "开始请求");
                if (result != null && getdata != null) {
                    this.result = result;
                    JsonForBean<T> jsonForBean = new JsonForBean<T>();
                    T bean = jsonForBean.getBean(result, cls);
                    getdata.DataInHand(bean);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("oye", "请求异常后的回调方法");
                Toast.makeText(context, "网络请求异常", Toast.LENGTH_SHORT).show();
                hasError = true;
                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    int responseCode = httpEx.getCode();
                    String responseMsg = httpEx.getMessage();
                    String errorResult = httpEx.getResult();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("oye", "主动调用取消请求的回调方法");
            }

            @Override
            public void onFinished() {
                Log.i("oye", "请求数据完成");
            }
        });

    }

    //  以post 方式请求网络
    public void NetworkPost() {
        // Shown before the POST is sent; the dismiss calls in the callbacks below close it however
        // the request ends.
        showProgress();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null && getdata != null) {
                    JsonForBean<T> jsonForBean = new JsonForBean<T>();
                    T bean = jsonForBean.getBean(result, cls);
                    getdata.DataInHand(bean);
                }
                Log.i("yyy", "请求成功");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Logs the request parameters as JSON to help trace which call failed.
                Log.i("yyy", params.toJSONString());
                hideProgress();
                Toast.makeText(context, "网络请求异常", Toast.LENGTH_SHORT).show();
                Log.i("yyy", "请求异常后的回调方法" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                hideProgress();
                Log.i("yyy", "主动调用取消请求的回调方法");
            }

            @Override
            public void onFinished() {
                hideProgress();
                Log.i("yyy", "请求数据完成");
            }
        });
    }

    //  上传图片
    public void UploadImagePost() {
        params.setMultipart(true);// 有上传文件时使用multipart表单, 否则上传原始文件流.

        // The server's reply is only logged; getdata is not called and no dialog is shown for
        // uploads.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("oye", "上传成功");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("oye", "上传出错");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("oye", "主动调用取消上传的回调方法");
            }

            @Override
            public void onFinished() {
                Log.i("oye", "上传完成");
            }
        });
    }

    //  回调接口
    public interface GetDataInterface<T> {
        /**
         * Receives the parsed bean. Because this interface declares its own T, the raw field above
         * accepts any object.
         */
        public void DataInHand(T t);
    }

    /**
     * 显示等待界面
     */
    public void showProgress() {
        // setCancelable(false) keeps the back key from dismissing the dialog, so it closes only
        // through hideProgress.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(context);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * 显示等待界面
     */
    public void showProgress(String msg) {
        // Reuses an existing dialog by replacing its message; otherwise builds one with the
        // message already set.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(context, msg);
            progressDialog.setCancelable(false);
        } else {
            progressDialog.setMsg(msg);
        }
        progressDialog.show();
    }

    /**
     * 取消等待界面
     */
    public void hideProgress() {
        // The null check covers a hide before any show, and isShowing avoids dismissing a dialog
        // twice.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
