package cn.play.dserv;

/**
 * Stand-in for China Telecom's exit callback.
 */
public interface ExitCallBack {
	void exit();

	void cancel();
}
