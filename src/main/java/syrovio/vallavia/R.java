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

	public static final class id{
		private id() {}
		
		public static final int iv_close = 0x7f0a1800;
	}
}
