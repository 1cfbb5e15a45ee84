package unnamed;

final class CommentsViewFactoryListener implements BindingModule {
   private WatchCommentsPanel panel;

   CommentsViewFactoryListener(WatchCommentsPanel panel) {
      this.panel = panel;
   }

   /**
    * The type must be Transcript or a subtype, or checkArgument fails. The holder factory
    * gets the panel's activity and image loader; it makes the rows of the comment threads.
    */
   public final void register(Class type, ItemAdapter adapter) {
      ContextUtils.checkArgument(Transcript.class.isAssignableFrom(type));
      Class modelClass = CommentThread.class;
      CommentItemHolderFactory factory = new CommentItemHolderFactory(this.panel.activity, this.panel.imageLoader);
      adapter.addFactory(modelClass, factory);
   }
}
