/*
 * Shows a college's common questions and its answers in one RecyclerView list. The rows run in
 * this order: one row per question, then one extra row whose click reports the question count,
 * then one row per answer. getItemCount counts the rows and also caches questionCount and
 * answerOffset, which getItemViewType and onBindViewHolder read. Those two methods therefore
 * depend on getItemCount having run after any change to the lists.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeQuestionBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public LayoutInflater inflater = null;
  public Context context;
  public String title, iconUrl;
  public List<CollegeQuestionBean> questions, answers;
  /**
   * Cached by getItemCount. With 3 questions, questionCount is 3 and answerOffset is 4, the
   * adapter position of the first answer.
   */
  public int questionCount, answerOffset;
  public OnItemClickListener itemClickListener;

  /**
   * Puts the answer at the top of answers and creates the list if it is null. No notify method is
   * called, and if answers came from the constructor, the caller's list is changed.
   */
  public void prependAnswer(CollegeQuestionBean answer) {
    if (answers == null) {
      answers = new ArrayList<>();
    }
    answers.add(0, answer);
  }

  public CollegeQuestionAdapter(
      Context context,
      List<CollegeQuestionBean> questions,
      List<CollegeQuestionBean> answers,
      String title,
      String iconUrl) {
    this.context = context;
    this.questions = questions;
    this.answers = answers;
    this.title = title;
    this.iconUrl = iconUrl;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getItemCount() {
    // questionCount and answerOffset are only written here. They are zero when questions is empty.
    int count = 0;
    questionCount = 0;
    answerOffset = 0;
    if (questions != null && questions.size() > 0) {
      // The extra row after the questions is counted only when there is at least one question. For
      // example, 3 questions and 2 answers give 1 + 3 + 2 = 6 rows.
      count += 1;
      count += questions.size();
      questionCount = questions.size();
      answerOffset = count;
    }
    if (answers != null) {
      count += answers.size();
    }
    return count;
  }

  @Override
  public long getItemId(int position) {
    // Ids equal positions, so an item's id changes whenever rows above it are added or removed.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Question rows are checked against the live list size, while the extra row uses the cached
    // questionCount. The two agree only if getItemCount ran after the last setQuestions. With no
    // questions, every row is an answer row.
    if (questions != null && position < questions.size()) {
      return 1;
    } else if (questionCount > 0 && position == questionCount) { // 换一批
      return 2;
    } else return 3;
  }

  public void setQuestions(List<CollegeQuestionBean> questions) {
    // Only swaps the list; the cached counts stay stale until getItemCount runs again.
    this.questions = questions;
  }

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * answerPosition is already shifted by answerOffset. An out-of-range index leaves the holder as
   * it was, and every answer row loads the same iconUrl.
   */
  public final void bindAnswer(AnswerHolder holder, int answerPosition) {
    if (answers != null && answers.size() > answerPosition) {
      CollegeQuestionBean ans = answers.get(answerPosition);
      Glide.with(context).load(iconUrl).apply(ImageOptions.defaultOptions()).into(holder.collegeIcon);
      holder.headTitle.setText(ans.getQuestion());
      holder.content.setText(ans.getAnswer());
    }
  }

  public final void bindChangeHolder(QuestionChangeHolder changeHolder) {
    changeHolder.itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (itemClickListener != null) {
              // Reports questionCount, which is also this row's adapter position.
              itemClickListener.onItemClick(questionCount);
            }
          }
        });
  }

  public final void bindQuestionTop(QuestionTopHolder questionHolder, int position) {
    if (questions != null && questions.size() > position) {
      CollegeQuestionBean question = questions.get(position);
      // Only the first question shows the heading, built from title plus 常见问题, and uses the top
      // background. Later rows hide the heading and use the middle background.
      if (position == 0) {
        questionHolder.headTitle.setVisibility(View.VISIBLE);
        questionHolder.headLine.setVisibility(View.VISIBLE);
        questionHolder.headTitle.setText(title + "常见问题");
        questionHolder.bg.setBackgroundResource(R.drawable.college_question_top);
      } else {
        questionHolder.headTitle.setVisibility(View.GONE);
        questionHolder.headLine.setVisibility(View.GONE);
        questionHolder.bg.setBackgroundResource(R.drawable.college_question_mid);
      }
      questionHolder.content.setText(question.getQuestion());
      questionHolder.content.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
              }
            }
          });
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Dispatches on the holder's class rather than the view type. Answers are indexed as position
    // minus answerOffset, so position 5 with an offset of 4 reads answers[1].
    if (viewHolder instanceof QuestionTopHolder) {
      bindQuestionTop((QuestionTopHolder) viewHolder, position);
    } else if (viewHolder instanceof AnswerHolder) {
      bindAnswer((AnswerHolder) viewHolder, position - answerOffset);
    } else if (viewHolder instanceof QuestionChangeHolder) {
      bindChangeHolder((QuestionChangeHolder) viewHolder);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      View itemView = inflater.inflate(R.layout.college_question_top, parent, false);
      return new QuestionTopHolder(itemView);
    } else if (viewType == 2) {
      View itemView = inflater.inflate(R.layout.college_question_change, parent, false);
      return new QuestionChangeHolder(itemView);
    } else {
      View itemView = inflater.inflate(R.layout.college_question_answer, parent, false);
      return new AnswerHolder(itemView);
    }
  }

  public class QuestionTopHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.main_title) public TextView headTitle;
    @BindView(R.id.main_title_line) public TextView headLine;
    @BindView(R.id.main_content) public TextView content;
    @BindView(R.id.main_bg) public TextView bg;

    public QuestionTopHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public class QuestionChangeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tail_change_layout) public TextView changeLayout;
    @BindView(R.id.change_icon) public ImageView tailIcon;
    @BindView(R.id.change_tv) public TextView tailTv;

    public QuestionChangeHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public class AnswerHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.answer_head) public ImageView collegeIcon;
    @BindView(R.id.main_title) public TextView headTitle;
    @BindView(R.id.main_content) public TextView content;

    public AnswerHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
