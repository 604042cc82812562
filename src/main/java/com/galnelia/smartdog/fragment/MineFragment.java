/*
 * Shows the "mine" tab as a grid of four entries whose titles and icons are built in matching
 * order in two parallel lists. A tap looks up the title by position and dispatches on that string.
 * The logout entry asks for confirmation first. On the positive button it clears SpTool, starts
 * LoginActivity and finishes the host activity.
 */
package com.galnelia.smartdog.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.login.ChangePasswordActivity;
import com.galnelia.smartdog.activity.login.LoginActivity;
import com.galnelia.smartdog.activity.set.SetActivity;
import com.galnelia.smartdog.adapter.GridAdapter;
import com.galnelia.smartdog.base.BaseFragment;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ToastUtil;

import java.util.ArrayList;

/***
 *  我的
 */
public class MineFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * titles and resources are filled in step, so index i of each list belongs to grid cell i, and
	 * onItemClick relies on that order.
	 */
	private ArrayList titles = new ArrayList();
	private ArrayList resources = new ArrayList();

	private GridView gridView;



	@Override
	public void findViews() {
		gridView = (GridView) findViewById(R.id.gridview);
		// initGrid runs from findViews and never clears the lists, so every call appends another
		// four entries.
		initGrid();
	}

	public void initGrid() {
		titles.add("个人资料");
		resources.add(R.mipmap.mine_data);

		titles.add("修改密码");
		resources.add(R.mipmap.mine_pwd);

		titles.add("设置");
		resources.add(R.mipmap.mine_setting);

		titles.add("退出登录");
		resources.add(R.mipmap.mine_outlogin);
		GridAdapter adapter = new GridAdapter(titles, resources, context);
		gridView.setAdapter(adapter);

	}


	@Override
	public void addListener() {

		gridView.setOnItemClickListener(this);	//网格点击事件
	}

	@Override
	public void processLogic() {
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_mine;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String title = (String) titles.get(position);
		// Dispatch uses the title text, so changing a label in initGrid also needs the matching
		// case changed; an unmatched title does nothing.
		switch (title) {
			case "个人资料":
				ToastUtil.info(getActivity(),"正在建设中");
				break;
			case "修改密码":
				ChangePasswordActivity.start(getActivity());
				break;
			case "设置":
				SetActivity.start(getActivity());
				break;
			case "退出登录":

				showOutLoginDialog();
				break;
		}
	}

	private void showOutLoginDialog() {
		AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle("提示");
		alertDialog.setMessage("确定要退出吗？");
		// Both buttons share listener, which tells them apart by the which argument.
		alertDialog.setButton("确定",listener);
		alertDialog.setButton2("取消",listener);
		alertDialog.show();
	}
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case AlertDialog.BUTTON_POSITIVE:// "确定"按钮清除登录信息并返回登录页
					// SpTool.clear runs before LoginActivity starts, and finishing the activity
					// removes this screen from the back stack.
					SpTool.clear();
					Intent intent = new Intent(getActivity(),LoginActivity.class);
					startActivity(intent);
					getActivity().finish();
					break;
				case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
					break;
				default:
					break;
			}
		}
	};


}
