/*
 * Sets up client and server bindings for the gRPC service reduce.v1.Reduce, which has two calls: a
 * bidirectional-streaming ReduceFn that exchanges ReduceRequest and ReduceResponse messages, and a
 * unary IsReady that takes Empty and returns ReadyResponse. The method descriptors and the service
 * descriptor are each built once, on first use, and cached in volatile static fields under a lock
 * on the class, so all stubs and the server binding share one instance of each. Clients get one of
 * four stub types from the factory methods. Each stub wraps a Channel and CallOptions and starts
 * calls through the cached descriptors. On the server side, bindService pairs each descriptor with
 * a MethodHandlers instance, which dispatches by an integer id to an AsyncService implementation.
 */
package io.zalvefen.numaflow.reduce.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class ReduceGrpc {

  /**
   * The constructor is private, so the class cannot be instantiated and is used only through its
   * static members and nested types.
   */
  private ReduceGrpc() {}

  /**
   * Combined with a method name by generateFullMethodName, this gives call paths such as
   * reduce.v1.Reduce/ReduceFn. Client and server must agree on these paths, or calls will not
   * reach the handler.
   */
  public static final java.lang.String SERVICE_NAME = "reduce.v1.Reduce";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest,
      io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse> getReduceFnMethod;

  /**
   * Uses double-checked locking. The volatile field is read into a local variable so the fast path
   * reads it only once. The second read inside the lock keeps two racing threads from each
   * building and publishing a different descriptor. The marshallers are built from the default
   * message instances, which lets them parse incoming bytes into the right protobuf type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ReduceFn",
      requestType = io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest.class,
      responseType = io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest,
      io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse> getReduceFnMethod() {
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest, io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse> getReduceFnMethod;
    if ((getReduceFnMethod = ReduceGrpc.getReduceFnMethod) == null) {
      synchronized (ReduceGrpc.class) {
        // The second null check is needed because another thread may have assigned the field
        // between the first check and taking the lock.
        if ((getReduceFnMethod = ReduceGrpc.getReduceFnMethod) == null) {
          ReduceGrpc.getReduceFnMethod = getReduceFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest, io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReduceFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ReduceMethodDescriptorSupplier("ReduceFn"))
              .build();
        }
      }
    }
    return getReduceFnMethod;
  }

  /**
   * This is the cached descriptor for IsReady. It is filled in lazily by getIsReadyMethod, in the
   * same way as the ReduceFn field above.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse> getIsReadyMethod;

  /**
   * Follows the same lazy pattern as getReduceFnMethod, but marks the call UNARY and uses the
   * Empty message as its request type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IsReady",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse> getIsReadyMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse> getIsReadyMethod;
    if ((getIsReadyMethod = ReduceGrpc.getIsReadyMethod) == null) {
      synchronized (ReduceGrpc.class) {
        if ((getIsReadyMethod = ReduceGrpc.getIsReadyMethod) == null) {
          ReduceGrpc.getIsReadyMethod = getIsReadyMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IsReady"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ReduceMethodDescriptorSupplier("IsReady"))
              .build();
        }
      }
    }
    return getIsReadyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ReduceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with the channel and default CallOptions to create
    // the first stub. Later copies with changed options come from the stub's own build method.
    io.grpc.stub.AbstractStub.StubFactory<ReduceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ReduceStub>() {
        @java.lang.Override
        public ReduceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ReduceStub(channel, callOptions);
        }
      };
    return ReduceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking v2-style stub that supports bidi-streaming and unary types for the service
   */
  public static ReduceBlockingV2Stub newBlockingV2Stub(io.grpc.Channel channel) {
    // The factory pattern is the same as in newStub. This stub type is the only blocking one that
    // offers ReduceFn, because it uses the blocking bidi-streaming client call.
    io.grpc.stub.AbstractStub.StubFactory<ReduceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ReduceBlockingV2Stub>() {
        @java.lang.Override
        public ReduceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ReduceBlockingV2Stub(channel, callOptions);
        }
      };
    return ReduceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ReduceBlockingStub newBlockingStub(io.grpc.Channel channel) {
    // The stubs this returns expose only isReady, so ReduceFn cannot be called through them.
    io.grpc.stub.AbstractStub.StubFactory<ReduceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ReduceBlockingStub>() {
        @java.lang.Override
        public ReduceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ReduceBlockingStub(channel, callOptions);
        }
      };
    return ReduceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ReduceFutureStub newFutureStub(io.grpc.Channel channel) {
    // The future stub returned here covers only the unary IsReady call.
    io.grpc.stub.AbstractStub.StubFactory<ReduceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ReduceFutureStub>() {
        @java.lang.Override
        public ReduceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ReduceFutureStub(channel, callOptions);
        }
      };
    return ReduceFutureStub.newStub(factory, channel);
  }

  /**
   * This is the server-side contract. Each default method replies with the UNIMPLEMENTED status,
   * so an implementation overrides only the calls it supports. Unsupported calls still get a
   * well-formed error instead of hanging.
   */
  public interface AsyncService {

    /**
     * The returned observer receives the client's stream of requests, while responses go to
     * responseObserver. The default returns an observer after the UNIMPLEMENTED status has already
     * been sent.
     */
    default io.grpc.stub.StreamObserver<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest> reduceFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse> responseObserver) {
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getReduceFnMethod(), responseObserver);
    }

    /**
     * <pre>
     *IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    default void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsReadyMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Reduce.
   */
  public static abstract class ReduceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * This method is final, so subclasses cannot change how the service is registered. It
     * delegates to the static bindService, which means every implementation is wired through the
     * same handler table.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ReduceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Reduce.
   */
  public static final class ReduceStub
      extends io.grpc.stub.AbstractAsyncStub<ReduceStub> {
    private ReduceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The with-style methods inherited from AbstractStub, such as deadline or executor changes,
     * call build to make a copy that has the new CallOptions on the same channel.
     */
    @java.lang.Override
    protected ReduceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ReduceStub(channel, callOptions);
    }

    /**
     * The caller writes requests to the returned observer and completes it to end its side.
     * Responses and the final status arrive asynchronously on responseObserver.
     */
    public io.grpc.stub.StreamObserver<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest> reduceFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getReduceFnMethod(), getCallOptions()), responseObserver);
    }

    /**
     * <pre>
     *IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse> responseObserver) {
      // Sends the single request and returns at once. The response, or an error status, is
      // delivered later to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Reduce.
   */
  public static final class ReduceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<ReduceBlockingV2Stub> {
    private ReduceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ReduceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ReduceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Returns a BlockingClientCall through which the caller writes requests and reads responses
     * with blocking calls on its own thread. The annotation marks this API as experimental in the
     * gRPC library.
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest, io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse>
        reduceFn() {
      return io.grpc.stub.ClientCalls.blockingBidiStreamingCall(
          getChannel(), getReduceFnMethod(), getCallOptions());
    }

    /**
     * <pre>
     *IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse isReady(com.google.protobuf.Empty request) {
      // Blocks the calling thread until the response arrives. A non-OK status is thrown as
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service Reduce.
   */
  public static final class ReduceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ReduceBlockingStub> {
    /**
     * This stub type offers only isReady. The blocking style it extends has no form for a
     * bidirectional stream, so ReduceFn needs newBlockingV2Stub or newStub instead.
     */
    private ReduceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ReduceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ReduceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse isReady(com.google.protobuf.Empty request) {
      // Works like the v2 stub's isReady: it waits for the reply and throws StatusRuntimeException
      // on failure.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Reduce.
   */
  public static final class ReduceFutureStub
      extends io.grpc.stub.AbstractFutureStub<ReduceFutureStub> {
    /**
     * The constructor is private, so instances come only from newFutureStub or from build when
     * options change.
     */
    private ReduceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ReduceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ReduceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     *IsReady is the heartbeat endpoint for gRPC.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse> isReady(
        com.google.protobuf.Empty request) {
      // The returned ListenableFuture completes with the response, or fails with a
      // StatusRuntimeException holding the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids only need to be distinct and to match the switch cases in MethodHandlers. IS_READY
   * is handled by the unary invoke and REDUCE_FN by the streaming invoke.
   */
  private static final int METHODID_IS_READY = 0;
  private static final int METHODID_REDUCE_FN = 1;

  /**
   * This one class implements every ServerCalls handler interface, so a single type can serve any
   * call kind. The wrapper chosen in bindService decides which invoke overload the server actually
   * calls.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only IS_READY reaches this overload, because bindService registers that id through
      // asyncUnaryCall. Any other id means the ids and registrations no longer agree, and it
      // raises AssertionError. The unchecked casts rely on the same pairing.
      switch (methodId) {
        case METHODID_IS_READY:
          serviceImpl.isReady((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Returns the implementation's request observer, and the server feeds incoming ReduceRequest
      // messages into it. Only REDUCE_FN is registered here, through asyncBidiStreamingCall.
      switch (methodId) {
        case METHODID_REDUCE_FN:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.reduceFn(
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Registers both methods under the shared service descriptor. Each method descriptor is paired
   * with a handler whose id selects the matching AsyncService method. If a method were added to
   * the service without a matching addMethod here, its handler would be missing.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getReduceFnMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceRequest,
              io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReduceResponse>(
                service, METHODID_REDUCE_FN)))
        .addMethod(
          getIsReadyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.ReadyResponse>(
                service, METHODID_IS_READY)))
        .build();
  }

  /**
   * Gives reflection-style access to the protobuf schema. The file descriptor comes from
   * ReduceOuterClass, and the service is looked up in it by the name Reduce, which must match the
   * service name in that file.
   */
  private static abstract class ReduceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ReduceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.zalvefen.numaflow.reduce.v1.ReduceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("Reduce");
    }
  }

  /**
   * This supplier is attached to the ServiceDescriptor as a whole, so it adds nothing to the base
   * lookups.
   */
  private static final class ReduceFileDescriptorSupplier
      extends ReduceBaseDescriptorSupplier {
    ReduceFileDescriptorSupplier() {}
  }

  /**
   * This supplier is attached to each method descriptor. It finds its method by the name passed
   * in, so that string must match the name given to generateFullMethodName for the same call.
   */
  private static final class ReduceMethodDescriptorSupplier
      extends ReduceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    ReduceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Caches the service descriptor. It is built once by getServiceDescriptor and then shared by
   * bindService and by any caller.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as the method getters. Calling getReduceFnMethod and
   * getIsReadyMethod while holding the class lock cannot deadlock, because they lock the same
   * monitor and Java monitors are reentrant for the thread that already holds them.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ReduceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ReduceFileDescriptorSupplier())
              .addMethod(getReduceFnMethod())
              .addMethod(getIsReadyMethod())
              .build();
        }
      }
    }
    return result;
  }
}
