package syrovio.vallavia;

public final class R {
	private R() {}
	
	public static final class string{
		private string() {}
		
		public static final int wechat_start_err;
		
		static {
			wechat_start_err = 0x7f120683;
		}
	}
}
