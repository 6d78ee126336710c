/*
 * Shows a list of PointTask rows in a RecyclerView using two row layouts chosen by progress. A
 * task with progress -1 gets the item_task layout with an icon; any other progress gets the
 * item_task_accept layout. Taps on either layout's go button are forwarded to one
 * OnTaskClickListener; accept rows pass their addOneText view, and plain rows pass null.
 * insertTask and removeTask change the shared list and notify the RecyclerView.
 */
package com.pribevo.mine.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.model.PointTask;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemTaskAcceptBinding;
import com.pribevo.testing.databinding.ItemTaskBinding;

import shared.app.common.task.TaskIcons;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored, not copied, so changes made outside insertTask and removeTask
     * leave the RecyclerView out of step until it is notified.
     */
    private List<PointTask> tasks;
    private OnTaskClickListener onTaskClickListener;

    public interface OnTaskClickListener {
        void onTaskClick(View view, PointTask pointTask, int position);
    }

    public TaskAdapter(List<PointTask> pointTasks) {
        this.tasks = pointTasks;
    }

    /**
     * The clicked view is not passed on; for these rows the listener always receives a null view.
     */
    private void onTaskClicked(final PointTask pointTask, final TaskHolder taskHolder, View view) {
        if (onTaskClickListener != null) {
            // getAdapterPosition gives the row's position at click time, so it stays right after
            // earlier inserts or removals; it is -1 (NO_POSITION) if the row has been removed but
            // not yet laid out.
            onTaskClickListener.onTaskClick(null, pointTask, taskHolder.getAdapterPosition());
        }
    }

    private void onAcceptClicked(final View addOneView, final PointTask pointTask, final AcceptTaskHolder taskHolder, View view) {
        if (onTaskClickListener != null) {
            onTaskClickListener.onTaskClick(addOneView, pointTask, taskHolder.getAdapterPosition());
        }
    }

    /**
     * position must be between 0 and the list size, or the list throws IndexOutOfBoundsException.
     */
    public void insertTask(int position, PointTask pointTask) {
        tasks.add(position, pointTask);
        notifyItemInserted(position);
    }

    public void removeTask(int position) {
        tasks.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        PointTask task = tasks.get(position);

        // tasks with progress -1 use the item_task layout
        if (task.getProgress() == -1) {
            return -1;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PointTask task = tasks.get(position);

        // The holder cast depends on this type matching the mapping in onCreateViewHolder.
        if (getItemViewType(position) == -1) {
            TaskHolder taskHolder = (TaskHolder) viewHolder;
            taskHolder.binding.setTask(task);
            taskHolder.binding.taskIcon.setImageResource(TaskIcons.iconFor(task.getTaskId()));
            // The click listener is set again on every bind because holders are recycled for other
            // tasks; the lambda captures this task.
            taskHolder.binding.goButton.setOnClickListener((view) -> onTaskClicked(task, taskHolder, view));
            taskHolder.binding.executePendingBindings();
        }
        else {
            AcceptTaskHolder taskHolder = (AcceptTaskHolder) viewHolder;
            ItemTaskAcceptBinding binding = taskHolder.binding;
            View view = binding.addOneText;
            binding.setTask(task);
            taskHolder.binding.goButton.setOnClickListener((theView) -> onAcceptClicked(view, task, taskHolder, theView));
            taskHolder.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The mapping must mirror getItemViewType: -1 gives item_task, and any other type gives
        // item_task_accept.
        int layoutId = viewType == -1 ? R.layout.item_task : R.layout.item_task_accept;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);

        if (viewType == -1) {
            ItemTaskBinding binding = DataBindingUtil.bind(view);
            return new TaskHolder(binding);
        }
        else {
            ItemTaskAcceptBinding binding = DataBindingUtil.bind(view);
            return new AcceptTaskHolder(binding);
        }
    }

    public void setOnTaskClickListener(OnTaskClickListener onTaskClickListener) {
        this.onTaskClickListener = onTaskClickListener;
    }

    public class TaskHolder extends RecyclerView.ViewHolder {
        public ItemTaskBinding binding;

        public TaskHolder(ItemTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class AcceptTaskHolder extends RecyclerView.ViewHolder {
        public ItemTaskAcceptBinding binding;

        public AcceptTaskHolder(ItemTaskAcceptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
