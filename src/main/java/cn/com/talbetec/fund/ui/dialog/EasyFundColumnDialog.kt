/*
 * Shows a dialog in which the user manages fund column tags. Chosen tags sit in a grid that can be
 * reordered by dragging. All other tags are split by group id into track, profile and distinct
 * grids, plus four moving-average groups that share one grid and are switched with a tab
 * indicator. convertView binds the views, the adapters and the tabs, then splits columnList into
 * the per-group lists and hands them to the adapters. Tapping an unchosen tag moves it into the
 * chosen grid, and deleting a chosen tag sends it back to its group through addRemoveDataUnderRv.
 * notifyOuterDataChange rewrites every tag's user_choose flag and passes the merged list to
 * editOkFun. columnList, underMaPos and the callbacks are read inside convertView, so they need to
 * be set before it runs.
 */
package cn.com.talbetec.fund.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.model.fund.FundTag
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ui.view.EasyDialogMaIndicatorTitle

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Holds the dialog's views, its adapters and nine tag lists: one for chosen tags and eight for the
 * groups they can return to.
 */
class EasyFundColumnDialog : BaseNbdDialog() {

    /**
     * Grid of the chosen tags; it is the only list that has the ItemTouchHelper attached, so it is
     * the only one that can be dragged.
     */
    lateinit var columnRv :RecyclerView;
    lateinit var raceRv :RecyclerView;//赛道
    lateinit var incomRv :RecyclerView;//收益分
    lateinit var areaRv :RecyclerView;//区域分布
    lateinit var maRv :RecyclerView;
    lateinit var maIndicator :MagicIndicator;//指标
    lateinit var editBtn :TextView
    lateinit var topsTv :TextView;
    lateinit var closeBtn :ImageView;

    /**
     * Wraps selectedAdapter; a drag only starts when clickTypeFun calls touchHelper.startDrag in
     * edit mode.
     */
    lateinit var touchCallback :ColumnTouchHelperCallback;
    lateinit var touchHelper :ItemTouchHelper;

    /**
     * Called with the tag's position in the chosen list and its name when it is tapped outside
     * edit mode, just before the dialog closes.
     */
    var selectPosFun :((position:Int,columnName:String)->Unit)? = null
    /**
     * False until the edit button is first tapped. While it is false, every tag added from a group
     * is reported at once through notifyOuterDataChange(false).
     */
    var isUnderEdit =false;
    /**
     * Receives the full merged tag list with its flags rewritten, and true only when the call
     * comes from the Done button.
     */
    var editOkFun:((tags:List<FundTag>,isUnderEdit:Boolean)->Unit)? = null;
    /**
     * Source tags, read only inside convertView; if it is null, the per-group lists and adapters
     * are not filled there.
     */
    var columnList:List<FundTag>? = null

    /**
     * Tags whose user_choose is 1, kept in the order they appear in columnList.
     */
    var userColumns = arrayListOf<FundTag>()

    var raceColumns = arrayListOf<FundTag>()
    var incomeColumns = arrayListOf<FundTag>()
    var areaColumns = arrayListOf<FundTag>()
    /**
     * The four moving-average groups; only the one whose id equals underMaPos is bound to
     * maAdapter at any time.
     */
    var ma51_Columns = arrayListOf<FundTag>()
    var ma52_Columns = arrayListOf<FundTag>()
    var ma12_Columns = arrayListOf<FundTag>()
    var ma512_Columns = arrayListOf<FundTag>()


    /**
     * Tab titles; index i pairs with underMaGroupIds[i], so both lists must keep the same length
     * and order.
     */
    var maTabs = arrayListOf<String>("5、10","5、20","10、20","5、10、20");
    /**
     * Group id of the moving-average tab now shown; it starts as the first group and is changed
     * only by a tab tap.
     */
    var underMaPos ="5_10_week"

    /**
     * Ids matched against FundTag.groupId and against underMaPos; their order must match maTabs
     * and the index cases in the tab click handler.
     */
    val underMaGroupIds = arrayListOf<String>("5_10_week","5_20_week","10_20_week","5_10_20_week");

    override fun intLayoutId(): Int = R.layout.dialog_easy_fund_tag_manager;

    /**
     * Each adapter is created on first access, which happens inside convertView, not when the
     * dialog is built.
     */
    private val selectedAdapter by lazy { UserColumnSelectedAdapter(requireContext()) }
    private val raceAdapter by lazy { UserColumnUnselectedAdapter(requireContext()) }
    private val incomeAdapter by lazy { UserColumnUnselectedAdapter(requireContext()) }
    private val areaAdapter by lazy { UserColumnUnselectedAdapter(requireContext()) }
    /**
     * One adapter serves all four moving-average groups; its mColumns is swapped when the tab
     * changes.
     */
    private val maAdapter by lazy { UserColumnUnselectedAdapter(requireContext()) }

    /**
     * Binds views, resets to browse mode, builds the tabs, splits columnList into groups, then
     * wires every click handler.
     */
    override fun convertView(holder: DialogHolder?, dialog : BaseNbdDialog) {


        holder?.run {
            columnRv = getView(R.id.column_rv) as RecyclerView;
            raceRv = getView(R.id.race_rv) as RecyclerView;
            incomRv = getView(R.id.income_rv) as RecyclerView;
            areaRv = getView(R.id.area_rv) as RecyclerView;//区域分布
            maRv = getView(R.id.ma_rv) as RecyclerView;
            maIndicator = getView(R.id.ma_indicator) as MagicIndicator;
            editBtn = getView(R.id.column_edit_btn) as TextView
            topsTv= getView(R.id.column_my_column_tips) as TextView
            closeBtn = getView(R.id.column_close_icon) as ImageView

            // The helper is attached before any handler can call startDrag on a holder from
            // columnRv.
            touchCallback = ColumnTouchHelperCallback(selectedAdapter);
            touchHelper = ItemTouchHelper(touchCallback)
            touchHelper.attachToRecyclerView(columnRv);

            // Every grid shows three tags per row.
            columnRv.init(GridLayoutManager(requireContext(), 3), selectedAdapter);
            columnRv.setHasFixedSize(false);

            raceRv.init(GridLayoutManager(requireContext(), 3), raceAdapter)
            raceRv.setHasFixedSize(false);

            incomRv.init(GridLayoutManager(requireContext(), 3), incomeAdapter)
            incomRv.setHasFixedSize(false);

            areaRv.init(GridLayoutManager(requireContext(), 3), areaAdapter)
            areaRv.setHasFixedSize(false);

            maRv.init(GridLayoutManager(requireContext(), 3), maAdapter)
            maRv.setHasFixedSize(false);

            // Each time convertView runs, the dialog starts in browse mode with the Edit label,
            // whatever state it was left in before.
            isUnderEdit =false;
            editBtn.setText("编辑")
            editBtn.setBackgroundResource(R.drawable.user_column_edit_btn)
            editBtn.setTextColor(Color.parseColor("#E73741"))
            topsTv.setText("点击进入")
            selectedAdapter.enterEdit(false)

            // The navigator draws the moving-average tabs without a ViewPager; the indicator is
            // moved by hand in the click handler.
            var commonNavigator = CommonNavigator(appContext);

            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Tab count follows maTabs, so the four tabs map one to one onto
                    // underMaGroupIds.
                    return maTabs!!.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Unselected titles are dark grey and the selected title is the same red as
                    // the edit button.
                    var eDf = EasyDialogMaIndicatorTitle(appContext, Color.rgb(0x33, 0x33, 0x33), Color.rgb(0xE7, 0x37, 0x41));
                    eDf.setTitleName(maTabs!![index]);
                    // Acts only when a different tab is tapped. Tapping index 2 sets underMaPos to
                    // "10_20_week", moves the indicator and binds ma12_Columns.
                    eDf.setOnClickListener { v: View? ->
                        var mapos = underMaGroupIds[index]
                        if (underMaPos != mapos){
                            underMaPos = mapos;
                            // Selecting and then scrolling with a zero offset makes the indicator
                            // line jump straight to the tapped tab.
                            maIndicator.onPageSelected(index)
                            maIndicator.onPageScrolled(index,0F,0)
                            // Each index case rebinds maAdapter to the list for the same position
                            // in underMaGroupIds.
                            when(index){
                                0->{
                                    maAdapter.mColumns = ma51_Columns;
                                    maAdapter.notifyDataSetChanged()
                                    maRv.invalidate()
                                }
                                1->{
                                    maAdapter.mColumns = ma52_Columns;
                                    maAdapter.notifyDataSetChanged()
                                    maRv.invalidate()
                                }
                                2->{
                                    maAdapter.mColumns = ma12_Columns;
                                    maAdapter.notifyDataSetChanged()
                                    maRv.invalidate()
                                }
                                3->{
                                    maAdapter.mColumns = ma512_Columns;
                                    maAdapter.notifyDataSetChanged()
                                    maRv.invalidate()
                                }

                            }
                        }


                    }
                    return eDf;
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // A fixed 17.5dp by 2dp red line with 1dp corners; its start accelerates and
                    // its end decelerates while it moves.
                    var interfaceIndicator = LinePagerIndicator(context);
                    interfaceIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    interfaceIndicator.setLineHeight(UIUtil.dip2px(appContext, 2.0).toFloat());
                    interfaceIndicator.setLineWidth(UIUtil.dip2px(appContext, 17.5).toFloat());
                    interfaceIndicator.setRoundRadius(UIUtil.dip2px(appContext, 1.0).toFloat());
                    interfaceIndicator.setStartInterpolator(AccelerateInterpolator());
                    interfaceIndicator.setEndInterpolator(DecelerateInterpolator(2.0f));
                    interfaceIndicator.setColors(Color.rgb(0xE7, 0x37, 0x41));
                    return interfaceIndicator
                }

            }
            // Adjust mode spreads the tabs evenly across the indicator's width.
            commonNavigator.setAdjustMode(true)
            maIndicator.setNavigator(commonNavigator);
            // Puts the line under the saved tab; if underMaPos is not one of the ids, indexOf
            // returns -1 and the line is left where it is.
            val curMaIndex = underMaGroupIds.indexOf(underMaPos)
            if (curMaIndex >= 0) {
                maIndicator.onPageSelected(curMaIndex)
                maIndicator.onPageScrolled(curMaIndex,0F,0)
            }

            closeBtn.setOnClickListener{
                dismiss()
            }
            // The first tap switches to edit mode. Once in edit mode, each tap reports the lists
            // with isBtnOk true.
            editBtn.setOnClickListener{
                if (isUnderEdit){
                    //完成
                    notifyOuterDataChange(true)

                }else{
                    //编辑

                    isUnderEdit =true
                    editBtn.setText("完成")
                    editBtn.setBackgroundResource(R.drawable.user_column_ok_btn)
                    editBtn.setTextColor(Color.parseColor("#FFFFFF"))
                    // In edit mode the tip changes to say that a long press drags to reorder.
                    topsTv.setText("长按拖拽可排序")
                    selectedAdapter.enterEdit(true)
                }

            }
            // Clearing first stops tags from doubling up when convertView runs again with the same
            // lists.
            columnList?.run {
                userColumns.clear()
                raceColumns.clear()
                incomeColumns.clear()
                areaColumns.clear()
                ma51_Columns.clear()
                ma52_Columns.clear()
                ma12_Columns.clear()
                ma512_Columns.clear()

                for (index in 0 .. size-1){
                    // A user_choose of 1 puts a tag in the chosen list whatever its group. Any
                    // other value is sorted by groupId, and a tag with a null or unknown groupId
                    // lands in no list, so editOkFun never returns it.
                    if (get(index).user_choose ==1){
                        userColumns.add(get(index))
                    }else{
                        var fund = get(index)
                        fund.groupId?.run {
                            when(this){
                                "track"->raceColumns.add(fund)
                                "profile"->incomeColumns.add(fund)
                                "distinct"->areaColumns.add(fund)
                                "5_10_week"->ma51_Columns.add(fund)
                                "5_20_week"->ma52_Columns.add(fund)
                                "10_20_week"->ma12_Columns.add(fund)
                                "5_10_20_week"->ma512_Columns.add(fund)
                                else -> {}
                            }
                        }
                    }
                }

                // Each adapter is given its dialog list, then told to redraw.
                selectedAdapter.mColumns = userColumns;
                selectedAdapter.notifyDataSetChanged()
                raceAdapter.mColumns = raceColumns;
                raceAdapter.notifyDataSetChanged()
                incomeAdapter.mColumns = incomeColumns;
                incomeAdapter.notifyDataSetChanged()
                areaAdapter.mColumns = areaColumns;
                areaAdapter.notifyDataSetChanged()

                // Binds maAdapter to the group for the saved tab, using the same mapping as the
                // tab click handler.
                when(underMaPos){
                    "5_10_week"->{
                        maAdapter.mColumns = ma51_Columns
                        maAdapter.notifyDataSetChanged()
                    }
                    "5_20_week"->{
                        maAdapter.mColumns = ma52_Columns
                        maAdapter.notifyDataSetChanged()
                    }
                    "10_20_week"->{
                        maAdapter.mColumns = ma12_Columns
                        maAdapter.notifyDataSetChanged()
                    }
                    "5_10_20_week"->{
                        maAdapter.mColumns = ma512_Columns
                        maAdapter.notifyDataSetChanged()
                    }
                }
            }

            // In edit mode a press starts a drag; otherwise the tapped tag is reported through
            // selectPosFun and the dialog closes.
            selectedAdapter.clickTypeFun = { holder, position, isEdit ->
                //isEdit ->长按为拖拽，false 为列表中选择指定item
                if (isEdit){
                    touchHelper.startDrag(holder)
                }else{
                    var columnName =selectedAdapter.mColumns[position].name
                    selectPosFun?.invoke(position,columnName)
                    dismiss()
                }

            };

            //删除点击
            selectedAdapter.clickFun = { position, column ->
                var removeData = selectedAdapter.removeData(position)
                addRemoveDataUnderRv(removeData);
            };
            //赛道的增加某个数据时点击监听
            raceAdapter.clickFun = {position->
                var removeData = raceAdapter.removeData(position)
                //添加到本条下
                selectedAdapter.addData(removeData);
                if (!isUnderEdit){ //非编辑模式下操作数据时及时回写
                    // The tapped track tag has been taken from its grid and appended to the chosen
                    // grid; outside edit mode the change is reported at once with isBtnOk false.
                    notifyOuterDataChange(false)
                }
                columnRv.invalidate()
                raceRv.invalidate()

            }
            //收益分中增加某个数据时点击监听
            incomeAdapter.clickFun = {position->
                var removeData = incomeAdapter.removeData(position)
                //添加到本条下
                selectedAdapter.addData(removeData);
                if (!isUnderEdit){ //非编辑模式下操作数据时及时回写
                    // Same flow as the track grid, but for profile tags.
                    notifyOuterDataChange(false)
                }
                columnRv.invalidate()
                incomRv.invalidate()
            }
            //区域分布中增加某个数据时点击监听
            areaAdapter.clickFun = {position->
                var removeData = areaAdapter.removeData(position)
                selectedAdapter.addData(removeData);
                if (!isUnderEdit){ //非编辑模式下操作数据时及时回写
                    // Same flow as the track grid, but for distinct tags.
                    notifyOuterDataChange(false)
                }
                columnRv.invalidate()
                areaRv.invalidate()
            }
            // Takes the tag from whichever moving-average group maAdapter is showing now.
            maAdapter.clickFun = {position->
                var removeData = maAdapter.removeData(position)
                selectedAdapter.addData(removeData);
                if (!isUnderEdit){ //非编辑模式下操作数据时及时回写
                    notifyOuterDataChange(false)
                }
                columnRv.invalidate()
                maRv.invalidate()
            }



        }



    }

    /**
     * Sets user_choose on the tag objects themselves, so tags shared with columnList change too.
     */
    private fun notifyOuterDataChange(isBtnOk:Boolean) {
        // Every tag in the chosen list is marked 1 and every tag in the group lists is marked 0.
        for (index in 0..userColumns.size - 1) {
            userColumns.get(index).user_choose = 1
        }
        for (index in 0..raceColumns.size - 1) {
            raceColumns.get(index).user_choose = 0
        }
        for (index in 0..incomeColumns.size - 1) {
            incomeColumns.get(index).user_choose = 0
        }
        for (index in 0..areaColumns.size - 1) {
            areaColumns.get(index).user_choose = 0
        }
        for (index in 0..ma51_Columns.size - 1) {
            ma51_Columns.get(index).user_choose = 0
        }
        for (index in 0..ma52_Columns.size - 1) {
            ma52_Columns.get(index).user_choose = 0
        }
        for (index in 0..ma12_Columns.size - 1) {
            ma12_Columns.get(index).user_choose = 0
        }
        for (index in 0..ma512_Columns.size - 1) {
            ma512_Columns.get(index).user_choose = 0
        }

        // Chosen tags come first in their current order, then the groups in a fixed order. For
        // example, chosen [A, B] and track [C] give [A(1), B(1), C(0)].
        var outTags = arrayListOf<FundTag>()
        outTags.addAll(userColumns)
        outTags.addAll(raceColumns)
        outTags.addAll(incomeColumns)
        outTags.addAll(areaColumns)
        outTags.addAll(ma51_Columns)
        outTags.addAll(ma52_Columns)
        outTags.addAll(ma12_Columns)
        outTags.addAll(ma512_Columns)
        // isBtnOk lets the receiver tell a Done tap (true) from an instant write-back after an add
        // (false).
        editOkFun?.invoke(outTags,isBtnOk)

    }

    /**
     * Sends a tag deleted from the chosen grid back to its group, using its groupId; a null or
     * unknown groupId leaves the tag in no list.
     */
    private fun addRemoveDataUnderRv(removeData: FundTag){
        removeData.run {
            groupId?.run {
                when(groupId){
                    "track"-> {
                        raceAdapter.addData(removeData);
                        raceRv.invalidate()
                    }
                    "profile"->{
                        incomeAdapter.addData(removeData);
                        incomRv.invalidate()
                    }
                    "distinct"->{
                        areaAdapter.addData(removeData);
                        areaRv.invalidate()
                    }
                    "5_10_week"->{
                        // If the group is on screen, the tag goes through maAdapter so the grid
                        // updates.
                        if (underMaPos == groupId){

                            maAdapter.addData(removeData)
                            maRv.invalidate()

                        }else{
                            // If the group is hidden, the tag is appended straight to its list and
                            // appears once that tab is chosen. For example, with "5_20_week" on
                            // screen, a "5_10_week" tag goes to ma51_Columns.
                            ma51_Columns.add(removeData)
                        }
                    }
                    "5_20_week"->{
                        // Same rule as the first moving-average group, for "5_20_week".
                        if (underMaPos == groupId){
                            maAdapter.addData(removeData)
                            maRv.invalidate()
                        }else{
                            ma52_Columns.add(removeData)
                        }
                    }
                    "10_20_week"->{
                        // Same rule as the first moving-average group, for "10_20_week".
                        if (underMaPos == groupId){
                            maAdapter.addData(removeData)
                            maRv.invalidate()
                        }else{
                            ma12_Columns.add(removeData)
                        }
                    }
                    "5_10_20_week"->{
                        // Same rule as the first moving-average group, for "5_10_20_week".
                        if (underMaPos == groupId){
                            maAdapter.addData(removeData)
                            maRv.invalidate()
                        }else{
                            ma512_Columns.add(removeData)
                        }
                    }
                    else -> {}
                }
            }
        }
    }


}
