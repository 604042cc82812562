/*
 * Fetches the dictionary entries of one type from the server and lets the user pick one from a
 * list dialog. dict() shows the supplied progress dialog, then posts the type id along with the
 * default list query parameters. On a valid reply it builds a label from each entry's value and
 * hands the chosen entry, matched by its position, to the DictListener. An unparsable reply or a
 * server error code ends in an error toast, and onComplete dismisses the progress dialog.
 */
package com.galnelia.smartdog.util.ui;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.smartdog.bean.CommonList;
import com.galnelia.smartdog.bean.Dict;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.AppLog;
import com.galnelia.smartdog.util.ToastUtil;
import com.galnelia.smartdog.util.constants.ErrorMsg;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DictDialog {
    private Context context;
    private DictListener listener;
    private String title;
    private String typeId;
    private CustomProgressDialog dialog;

    public interface DictListener {
        public void getValue(Dict dic);
    }

    public DictDialog(Context context, String title, String typeId, CustomProgressDialog dialog, DictListener listener) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.typeId = typeId;
        this.dialog = dialog;
    }

    public DictDialog(Context context, String typeId, CustomProgressDialog dialog, DictListener listener) {
        // Uses a fixed default title when the caller gives none.
        this(context, "字典类型", typeId, dialog, listener);
    }

    // 获取字典
    public void dict() {
        loadDictFromServer();
    }

    // 从服务器获取字典
    private void loadDictFromServer() {
        // The progress dialog is shown here without a null check, so callers must pass a non-null
        // one.
        dialog.show();
        Map<String, Object> params = AppHttp.getQueryListMap();
        params.put("typeId", typeId);
        AppHttp.postBodyAsync("/app/dictionary/getPage", params, new AppHttpListener() {
            @Override
            public void onSuccess(HttpResponse response) {
                // 服务器成功
                Type type = new TypeToken<CommonList<Dict>>() {
                }.getType();
                // A null result means the body could not be read as a CommonList<Dict>, and the
                // fallback message is shown.
                final CommonList<Dict> page = AppJson.parseObj(response.data, type);
                if (page == null) {
                    ToastUtil.error(context, ErrorMsg.NET_ERROR);
                    return;
                }
                // Any code other than AppHttp.HTTP_OK counts as a server-side error, and its
                // message is shown as is.
                if (page.getCode() != AppHttp.HTTP_OK.intValue()) {
                    // 服务器有错误
                    ToastUtil.error(context, page.getMsg());
                    return;
                }

                // Only the records in this one returned page are offered for selection.
                final List<Dict> records = page.getData().getRecords();

                // Labels are added in the same order as records, so a list position maps back to
                // the same Dict.
                List<String> labels = new ArrayList<>();
                for (Dict d : records) {
                    labels.add(d.getValue());
                }
                final MaterialDialog listDialog = new MaterialDialog.Builder(context)
                        .title(title)
                        .items(labels)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                if (listener != null) {
                                    // position indexes records directly because labels was built
                                    // from it one-to-one.
                                    listener.getValue(records.get(position));
                                }
                            }
                        })
                        .build();
                listDialog.show();
            }

            @Override
            public void onFailed(HttpRequestException e) {
                // Request failures are both shown to the user and logged.
                ToastUtil.error(context, e.getCauseMessage());
                AppLog.e(e.getCauseMessage());
            }

            @Override
            public void onComplete() {
                // Dismisses the progress dialog that was shown before the request.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
