/*
 * Downloads the file named in a start intent's "url" extra into a "download" folder on external
 * storage, resuming from the length of any file already there by sending an HTTP Range header.
 * onStartCommand builds a progress notification and starts one DownloadTask per URL, keyed by URL
 * in taskMap so that a URL already being fetched is skipped. Each task first asks the server for
 * the content length, then streams the remaining bytes into the file at that offset, while a Timer
 * publishes the percentage every two seconds to update the notification. When the task ends it
 * shows a toast, cancels the notification and removes its URL from taskMap.
 */
package com.pribevo.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.pribevo.utils.R;


import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DLoadService extends Service {

	private NotificationManager notificationManager;
	private final String downloadDirName = "download";
	/**
	 * Ends with "/", so file names are appended directly to it.
	 */
	private final String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator + downloadDirName + "/";

	/**
	 * Holds the running task for each URL; it is only read and changed from the main thread, in
	 * onStartCommand and onPostExecute.
	 */
	private Map<String, DownloadTask> taskMap;

	private int connectTimeout = 25000;
	private int readTimeout = 25000;

	@Override
	public void onCreate() {
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		taskMap = new HashMap<String, DownloadTask>();
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			final String url = intent.getStringExtra("url");
			// Without a URL the method returns 0 at once and starts no task and no notification.
			if (url == null || url.isEmpty()) return 0;
			String appName = intent.getStringExtra("notif_title");
			String fileName = url.substring(url.lastIndexOf("/"));// 保留开头的/
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				if (!new File(saveDir).exists()) {
					new File(saveDir).mkdirs();
				}
				final String targetPath = saveDir + fileName;
				// Also becomes the task's starting downloadedBytes, so a resumed download's
				// percentage counts the bytes already on disk.
				long startOffset = 0;// 开始下载时凭借大小
				File targetFile = new File(targetPath);// 目标文件
				// 判断目录下是否存在这个文件,如果存在，得到当前文件的大小，传给远程文件做节点下载
				if (targetFile.exists()) startOffset = targetFile.length();
				// 当url下载任务不存在时才进行下载
				if (taskMap.get(url) == null) {
					Notification notification = new Notification(
							android.R.drawable.stat_sys_download, "",
							System.currentTimeMillis());
					RemoteViews remoteViews = new RemoteViews(getPackageName(),
							R.layout.client_notifpd);
					// 设置背景进度条属性
					remoteViews.setProgressBar(R.id.client_pb, 100, 0, false);
					// 设置提示App名称
					if (appName != null)
						remoteViews.setTextViewText(R.id.client_download_title, appName);
					// 设置进度指示器
					remoteViews.setTextViewText(R.id.client_have_download, "0%");
					notification.contentView = remoteViews;
					PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(), 0);
					notification.contentIntent = contentIntent;
					// A null title gives id 1, and tasks with the same title share one
					// notification id.
					int notificationId = (appName != null ? appName.hashCode() : 0) + 1;
					notificationManager.notify(notificationId, notification);
					DownloadTask downloadTask = new DownloadTask(startOffset, url,
							targetPath, notification, notificationId);
					downloadTask.execute();
					// The task is added to the map only after execute(), which is safe here
					// because its onPostExecute can only run later on this same main thread.
					taskMap.put(url, downloadTask);
				}
			}
		} catch (Exception e) {
			// Any failure while setting up is printed, and the method still returns the superclass
			// result.
			e.printStackTrace();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public class DownloadTask extends AsyncTask<String, Integer, String> {

		public long startOffset;
		public long totalLength;
		public String url;

		public Timer timer;
		public long downloadedBytes;
		public Notification notification;
		public String filePath;
		public int notificationId;

		public DownloadTask(long startOffset, String url, String filePath,
				Notification notification, int notifyId) {
			super();
			this.startOffset = startOffset;
			this.url = url;
			this.filePath = filePath;
			this.downloadedBytes = startOffset;
			this.timer = new Timer();
			this.notification = notification;
			this.notificationId = notifyId;
		}

		/**
		 * Opens a separate connection only to read the length header, returning 0 if anything
		 * throws, or -1 if the server gives no length.
		 */
		private long getContentLength() {
			long fileLength = 0;
			try {

				HttpURLConnection conn = null;
				URL httpUrl = new URL(url);
				conn = (HttpURLConnection) httpUrl.openConnection();
				conn.setDoOutput(false);
				conn.connect();
				fileLength = conn.getContentLength();

				conn.disconnect();

			} catch (Exception e) {
				e.printStackTrace();
			}
			return fileLength;
		}

		@Override
		public String doInBackground(String... params) {
			try {
				totalLength = getContentLength();
				if (totalLength <= 0) {
					return "failed";
				}
				// When the existing file is already at least as long as the remote file, nothing
				// is fetched and the task reports success.
				if (startOffset < totalLength) {
					HttpURLConnection conn = null;
					URL httpUrl = null;
					InputStream is = null;
					BufferedInputStream bis = null;
					RandomAccessFile raf = null;

					httpUrl = new URL(url);
					conn = (HttpURLConnection) httpUrl.openConnection();
					conn.setConnectTimeout(getConnectTimeout(DLoadService.this));
					conn.setReadTimeout(getReadTimeout(DLoadService.this));
					conn.setRequestProperty(
							"User-Agent",
							"");
					// Asks for bytes from the current file length to the end, for example
					// "bytes=4096-", so only the missing part is sent.
					conn.setRequestProperty("Range", "bytes=" + startOffset + "-");
					conn.setDoOutput(false);

					conn.connect();
					is = conn.getInputStream();
					bis = new BufferedInputStream(is);
					raf = new RandomAccessFile(filePath, "rw");
					// Writing starts at the old end of the file, so earlier bytes are kept rather
					// than overwritten.
					raf.seek(startOffset);
					byte[] buffer = new byte[1024 * 10];	//10KB
					int length = -1;

					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							// With downloadedBytes 512000 and totalLength 1024000 this gives 50;
							// the 1.0 factor forces floating-point division.
							int percent = (int) (1.0 * downloadedBytes / totalLength * 100);

							publishProgress(percent);

						}
					}, new Date(), 2000);
					// When the worker thread is interrupted, the loop stops and leaves a partial
					// file whose length becomes the next start offset.
					while ((length = bis.read(buffer)) != -1) {		//循环读取byte(0-length)不会重写文件,只读区间
						if (Thread.currentThread().isInterrupted()) break;
						raf.write(buffer, 0, length);
						downloadedBytes += length;
					}

					timer.cancel();

				}
			} catch (Exception e) {
				// Stops the progress timer after a failed connect, read or write.
				if (timer != null) {
					timer.cancel();
				}
				e.printStackTrace();
				return "failed";
			}
			return "success";
		}

		@Override
		public void onPostExecute(String result) {
			if ("success".equals(result)) {
				if (filePath.toLowerCase().contains("")) {
				}
				if (taskMap == null || taskMap.isEmpty()) {
					DLoadService.this.stopSelf();
				}
				Toast.makeText(DLoadService.this, "", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(DLoadService.this, "", Toast.LENGTH_SHORT).show();
			}

			// Removing the URL lets a later start intent for the same URL begin a new task.
			notificationManager.cancel(notificationId);
			taskMap.remove(url);
			super.onPostExecute(result);
		}

		@Override
		public void onProgressUpdate(Integer... values) {
			// Runs on the main thread; the same RemoteViews is edited in place and reposted under
			// the task's id.
			notification.contentView.setProgressBar(R.id.client_pb, 100, values[0], false);
			notification.contentView.setTextViewText(R.id.client_have_download, values[0] + "%");
			notificationManager.notify(notificationId, notification);

			super.onProgressUpdate(values);
		}

	}

	/**
	 * These static accessors expose the service's private settings and state for the instance
	 * passed in.
	 */
	public static int getConnectTimeout(DLoadService activity) {
		return activity.connectTimeout;
	}

	public static int getReadTimeout(DLoadService activity) {
		return activity.readTimeout;
	}

	public static NotificationManager getNotificationManager(DLoadService activity) {
		return activity.notificationManager;
	}

	public static Map getTaskMap(DLoadService activity) {
		return activity.taskMap;
	}

}
