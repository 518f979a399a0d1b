/*
 * Feeds a grid with one image per IotResource, drawn from its imageId. Row views are inflated once
 * and then reused through a MyHolder kept on the view's tag. The relative layout is looked up and
 * stored, but only the image is set here.
 */
package cn.com.talbetec.fund.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.entry.IotResource

class ChooseSceneAdapter (var context: Context,var datas:ArrayList<IotResource>) : BaseAdapter(){

    inner class MyHolder {
        lateinit var imageId : ImageView
        lateinit var mRelative : RelativeLayout
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder : MyHolder
        val mView : View

        if(convertView == null){
            holder = MyHolder()
            // With a null parent, the root's layout parameters from the XML are not applied at
            // inflation.
            mView = LayoutInflater.from(context).inflate(R.layout.item_grid_view,null)
            holder.imageId = mView.findViewById(R.id.image)
            holder.mRelative = mView.findViewById(R.id.Realtive)
            mView.tag = holder
        }else{
            holder = convertView.tag as MyHolder
            mView = convertView
        }

        holder.imageId.setImageResource(datas.get(position).imageId)

        return mView
    }

    override fun getItem(position: Int): Any {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return datas.size
    }
}
