/*
 * Shows SysAppMessageDto items as a list of titles, one mine_mymessage_item row each. The public
 * messages list starts empty and is the adapter's only data source; getView reuses rows through
 * MessageHolder and logs each item it binds.
 */
package app.report.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvenix.x431.diag.R;

import app.diag.client.module.mine.model.SysAppMessageDto;
import app.diag.common.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
	public List<SysAppMessageDto> messages = new ArrayList<SysAppMessageDto>();
	public LayoutInflater inflater;

	public MessageAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
		if (messages != null) {
			return messages.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageHolder holder = null;
		// The title view is looked up only on inflation; recycled rows return their holder from
		// the tag.
		if (null == convertView) {
			holder = new MessageHolder();
			convertView = inflater.inflate(R.layout.mine_mymessage_item, null);
			holder.titleView = convertView.findViewById(R.id.tv_message_title);
			convertView.setTag(holder);
		} else {
			holder = (MessageHolder) convertView.getTag();
		}
		SysAppMessageDto sysAppMessageDto = messages.get(position);
		LogUtils.log("dev", "sysAppMessageDto="+sysAppMessageDto);
		// A null or empty title clears the text, so a recycled row shows no earlier title.
		if (!TextUtils.isEmpty(sysAppMessageDto.getMessageTitle())) {
			holder.titleView.setText(sysAppMessageDto.getMessageTitle());
		} else {
			holder.titleView.setText("");
		}
		return convertView;
	}

	public class MessageHolder {
		public TextView titleView;
	}
}
